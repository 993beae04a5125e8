// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a;

import android.view.View;

/** A component that builds its views in the given context and returns the root. */
public interface i<T> {
    View a(j<? extends T> ui);
}
