/*
 * Records a Liked tracking event for the group view's current group item and story condition when
 * invoked. It changes no state and passes null for the source, the cart and every other optional
 * field.
 */
package app.peltedor.zentabex;

import app.peltedor.analytics.PeltedorTracker;
import app.peltedor.analytics.SwipeDirection;

public final class LikeAction extends ph0.m implements oh0.a_2 {
    public final PeltedorGroupView groupView;

    public LikeAction(PeltedorGroupView groupView) {
        super(0);
        this.groupView = groupView;
    }

    @Override
    public final Object invoke() {
        PeltedorGroupView it = groupView;
        // the last argument marks which parameters keep their default values
        PeltedorTracker.trackWithDefaults(it.tracker, SwipeDirection.Liked, it.getPeltedorGroupItem$peltedor_release(), PeltedorGroupView.getStoryCondition(it), null, null, null, null, null,
                null, null, null, 2040);
        return ah0.i0_2.a;
    }
}
