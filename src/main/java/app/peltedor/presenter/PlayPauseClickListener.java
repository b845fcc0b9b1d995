/*
 * Click listener that chooses between two presenter calls by the isLtr result for its container:
 * pauseStory when it is true, and setPaused(true) otherwise. PlayPauseInverseClickListener makes
 * the opposite choice.
 */
package app.peltedor.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import app.display.LogUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final RelativeLayout container;
    public final PeltedorPresenter presenter;

    public PlayPauseClickListener(RelativeLayout container, PeltedorPresenter presenter) {
        this.container = container;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        RelativeLayout this_apply = container;
        // Both stored references are checked, and a null one throws before any presenter call is
        // made.
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        PeltedorPresenter this$0 = presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (LogUtilsKt.isLtr(this_apply)) {
            this$0.pauseStory();
        } else {
            this$0.setPaused(true);
        }
    }
}
