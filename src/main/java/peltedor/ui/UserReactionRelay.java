/*
 * Relays a user reaction made of a SwipeDirection event and four further values to the owner's
 * user-reaction listener. When no listener is set the call does nothing, and it always returns
 * Unit.INSTANCE.
 */
package peltedor.ui;

import analytics.SwipeDirection;
import runtime.Lambda;
import functions.Function5;
import core.Unit;
import runtime.Intrinsics;

public final class UserReactionRelay extends Lambda implements Function5 {
    public final LayerView owner;
    public UserReactionRelay(LayerView owner) {
        super(5);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object swipeDirection, Object peltedorLayerItem, Object storyComponent, Object interactionData, Object payload) {
        SwipeDirection analyticsEvent = (SwipeDirection)swipeDirection;
        // The event is validated first, whether or not a listener exists; the other four arguments
        // are forwarded unchecked in their original order.
        Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
        Function5 listener = owner.getOnUserReaction$peltedor_release();
        if (listener == null) {
            return Unit.INSTANCE;
        }

        listener.invoke(swipeDirection, peltedorLayerItem, storyComponent, interactionData, payload);
        return Unit.INSTANCE;
    }
}
