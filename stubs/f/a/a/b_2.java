// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Plain view factories. */
public final class b_2 {
    public static final class g_2 {
        public static Factory<ImageView> b() {
            return ImageView::new;
        }

        public static Factory<TextView> e() {
            return TextView::new;
        }

        public static Factory<View> f() {
            return View::new;
        }
    }
}
