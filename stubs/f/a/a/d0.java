// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a;

import android.content.Context;
import android.widget.RelativeLayout;

public class d0 extends RelativeLayout {
    public d0(Context ctx) {
        super(ctx);
    }
}
