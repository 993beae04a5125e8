// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a;

import android.content.Context;

/** Dimensions. */
public final class p {
    /** dp in pixels, by the display's density. */
    public static int a(Context ctx, int dp) {
        return (int) (dp * ctx.getResources().getDisplayMetrics().density);
    }
}
