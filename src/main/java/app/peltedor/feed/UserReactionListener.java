/*
 * Passes a user reaction (swipe direction, layer item, story component, reaction data and a
 * Boolean result callback) to the owning loader's onUserReaction handler. Only the analytics event
 * is null-checked; the other four arguments may be null and are forwarded as given.
 */
package app.peltedor.feed;

import analytics.SwipeDirection;
import app.media2.LayerItem;
import com.fentavio.peltedor.StoryComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import reaction.ReactionData;

public final class UserReactionListener extends Lambda implements Function5 {
    public final PeltedorLayerLoader owner;

    public UserReactionListener(PeltedorLayerLoader peltedorLayerLoader) {
        super(5);
        this.owner = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object event, Object item, Object component, Object data, Object callback) {
        SwipeDirection analyticsEvent = (SwipeDirection) event;
        LayerItem layerItem = (LayerItem) item;
        StoryComponent storyComponent = (StoryComponent) component;
        ReactionData reactionData = (ReactionData) data;
        Function1<? super Boolean, Unit> onResult = (Function1) callback;
        Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
        // The handler is looked up on every call. When it is null the reaction is dropped and
        // onResult is never called here, so the caller gets no result.
        Function5<SwipeDirection, LayerItem, StoryComponent, ReactionData, Function1<? super Boolean, Unit>, Unit> onUserReaction = this.owner.getOnUserReaction$peltedor_release();
        if (onUserReaction != null) {
            onUserReaction.invoke(analyticsEvent, layerItem, storyComponent, reactionData, onResult);
        }
        return Unit.INSTANCE;
    }
}
