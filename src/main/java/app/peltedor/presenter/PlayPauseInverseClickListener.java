/*
 * Click listener that mirrors PlayPauseClickListener: when isLtr is true for the container it
 * calls setPaused(true), otherwise pauseStory. The clicked view argument is not used.
 */
package app.peltedor.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import app.display.LogUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseInverseClickListener implements View.OnClickListener {
    public final RelativeLayout container;
    public final PeltedorPresenter presenter;

    public PlayPauseInverseClickListener(RelativeLayout container, PeltedorPresenter presenter) {
        this.container = container;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        RelativeLayout this_apply = container;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        PeltedorPresenter this$0 = presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The container, not the clicked view, decides the branch, and isLtr is evaluated again on
        // every click.
        if (LogUtilsKt.isLtr(this_apply)) {
            this$0.setPaused(true);
        } else {
            this$0.pauseStory();
        }
    }
}
