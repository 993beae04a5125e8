/*
 * Handles clicks on a row's play button. It forwards the match captured at bind time to the shared
 * two-argument callback with action code 1, while the more handler passes 0.
 */
package zalbevik.com.jadwaltvbola.main.scedhule;

import android.view.View;

import zalbevik.com.jadwaltvbola.model.Match;

final class PlayClickListener implements View.OnClickListener {

    final kotlin.jvm.functions.Function2 listener;
    final Match match;

    PlayClickListener(kotlin.jvm.functions.Function2 listener, Match match) {
        this.listener = listener;
        this.match = match;
    }

    @Override
    public final void onClick(View view) {
        // The raw Function2 accepts the autoboxed Integer 1, and the callback's return value is
        // ignored.
        listener.invoke(match,1);
    }
}
