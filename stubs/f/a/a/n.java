// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a;

import android.view.ViewGroup;

/** Layout sizes. */
public final class n {
    public static int a() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public static int b() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
