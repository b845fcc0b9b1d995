/*
 * Relays a user reaction to the owner's user-reaction listener when one is set. The reaction is a
 * SwipeDirection event, a layer item, a story component, interaction data and a callback; nothing
 * happens without a listener.
 */
package peltedor.ui;

import analytics.SwipeDirection;
import runtime.Lambda;
import functions.Function5;
import core.Unit;
import runtime.Intrinsics;

public final class UserReactionForwarder2 extends Lambda implements Function5 {
    public final LayerView owner;
    public UserReactionForwarder2(LayerView owner) {
        super(5);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object swipeDirection, Object layerItem, Object storyComponent, Object interactionData, Object callback) {
        SwipeDirection analyticsEvent = (SwipeDirection)swipeDirection;
        // The event is checked before the listener is read, so the check runs even when no
        // listener is set; the remaining values are not checked.
        Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
        Function5 listener = owner.getOnUserReaction$peltedor_release();
        if (listener == null) {
            return Unit.INSTANCE;
        }
        listener.invoke(swipeDirection, layerItem, storyComponent, interactionData, callback);
        return Unit.INSTANCE;
    }
}
