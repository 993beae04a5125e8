// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

/** The building context: a view added to it becomes its root, attached to no parent. */
public class j<T> implements ViewManager {
    public static final a_2 c = new a_2();

    private final Context context;
    private View root;

    j(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        root = view;
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeView(View view) {
        // This stub clears the root here, unlike Anko, whose building context throws
        // UnsupportedOperationException from removeView.
        if (view == root) root = null;
    }

    public static final class a_2 {
        /** A context for ctx; the owner is not attached to (setContentView false). */
        public static <T> j<T> a(a_2 companion, Context ctx, T owner, boolean setContentView, int mask, Object marker) {
            return new j<>(ctx);
        }
    }
}
