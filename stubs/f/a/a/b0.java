// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a;

import android.content.Context;
import android.widget.LinearLayout;

public class b0 extends LinearLayout {
    public b0(Context ctx) {
        super(ctx);
    }
}
