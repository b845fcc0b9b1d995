/*
 * Zero-argument callback that records a Complete event for the presenter's current group and story
 * condition. Then, on devices that are not tablets, it restarts the story.
 */
package app.peltedor.presenter;

import android.content.Context;

import display.ScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tracking.StorylyTracker;
import tracking.SwipeDirection;

public final class StoryCompleteAction extends Lambda implements Function0 {
    public final Context context;
    public final PeltedorPresenter presenter;

    public StoryCompleteAction(Context context, PeltedorPresenter presenter) {
        super(0);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        StorylyTracker.track$default(this.presenter.peltedorTracker, SwipeDirection.Complete, this.presenter.getPeltedorGroupItem$peltedor_release(), PeltedorPresenter.getStoryCondition(this.presenter), null, null, null, null, null, null, null, null, 2040);
        // The tracking call above runs on every device. On a tablet the story is not restarted.
        if (!ScreenUtils.isTablet(this.context)) {
            this.presenter.restartStory();
        }
        return Unit.INSTANCE;
    }
}
