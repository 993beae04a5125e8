// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a;

import android.content.Context;
import android.view.View;

/** Makes a view in the given context. */
public interface Factory<V extends View> {
    V a(Context ctx);
}
