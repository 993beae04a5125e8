// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a;

import android.view.View;
import android.widget.TextView;

/** Colours from colour resources, and one-side paddings in pixels. */
public final class o {
    public static void a(TextView view, int colorRes) {
        view.setTextColor(view.getResources().getColor(colorRes));
    }

    public static void a(View view, int colorRes) {
        view.setBackgroundColor(view.getResources().getColor(colorRes));
    }

    /** Left padding. */
    public static void b(View view, int px) {
        view.setPadding(px, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Right padding. */
    public static void c(View view, int px) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), px, view.getPaddingBottom());
    }
}
