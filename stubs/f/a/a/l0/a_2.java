// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a.l0;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

import f.a.a.j;

/** Helpers that join a new view to the ViewGroup or building context it is made in. */
public final class a_2 {
    public static final a_2 a = new a_2();

    public Context a(ViewManager manager) {
        if (manager instanceof ViewGroup) return ((ViewGroup) manager).getContext();
        if (manager instanceof j) return ((j<?>) manager).a();
        throw new IllegalArgumentException(manager + " is neither a ViewGroup nor a building context");
    }

    public Context a(Context ctx, int theme) {
        return theme == 0 ? ctx : new ContextThemeWrapper(ctx, theme);
    }

    public void a(ViewManager manager, View view) {
        if (manager instanceof ViewGroup) ((ViewGroup) manager).addView(view);
        else manager.addView(view, null);
    }
}
