// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a;

import android.view.View;
import android.widget.ImageView;

/** Drawable resources. */
public final class r {
    public static void a(View view, int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }

    public static void a(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }
}
