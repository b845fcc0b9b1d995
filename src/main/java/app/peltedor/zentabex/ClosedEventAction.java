/*
 * Reports a Closed event to the group view's tracker, with the current group item and a freshly
 * built story condition, and then invokes the view's onClosed listener. The event is recorded
 * before the listener reacts to the close.
 */
package app.peltedor.zentabex;

import app.peltedor.tracking.PeltedorTracker;
import app.peltedor.tracking.SwipeDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Tracks the closed event and notifies the group view's close listener. */
public final class ClosedEventAction extends Lambda implements Function0 {
    public final PeltedorGroupView storyLayer;

    public ClosedEventAction(PeltedorGroupView peltedorGroupView) {
        super(0);
        this.storyLayer = peltedorGroupView;
    }

    @Override
    public final Object invoke() {
        PeltedorGroupView storyLayer = this.storyLayer;
        PeltedorTracker.trackEvent$default(storyLayer.tracker, SwipeDirection.Closed, storyLayer.getPeltedorGroupItem$peltedor_release(), PeltedorGroupView.createStoryCondition(storyLayer), null, null, null, null, null, null, null, null, 2040);
        storyLayer.getOnClosed$peltedor_release().invoke();
        return Unit.INSTANCE;
    }
}
