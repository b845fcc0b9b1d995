/*
 * Relays a five-argument user-reaction event to the held PeltedorPresenter's reaction callback and
 * passes every argument through unchanged.
 */
package peltedor.ui;

import com.fentavio.peltedor.StoryComponent;

import analytics.SwipeDirection;
import app.media2.PeltedorLayerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import payload.UserReactionInfo;

public final class UserReactionForwarder3 extends Lambda implements Function5<SwipeDirection, PeltedorLayerItem, StoryComponent, UserReactionInfo, Function1, Unit> {
    public final PeltedorPresenter storyLayer;

    public UserReactionForwarder3(PeltedorPresenter peltedorPresenter) {
        super(5);
        this.storyLayer = peltedorPresenter;
    }

    @Override
    public final Unit invoke(SwipeDirection analyticsEvent, PeltedorLayerItem peltedorLayerItem, StoryComponent story, UserReactionInfo userReactionInfo, Function1 function1) {
        // Only the event type must be non-null; the layer item, story, reaction info and final
        // function may each be null.
        Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
        // The callback is read on every call, so one set after this forwarder was created is still
        // used; with none set, the event is dropped.
        Function5 onUserReaction$peltedor_release = this.storyLayer.getOnUserReaction$peltedor_release();
        if (onUserReaction$peltedor_release != null) {
            onUserReaction$peltedor_release.invoke(analyticsEvent, peltedorLayerItem, story, userReactionInfo, function1);
        }
        return Unit.INSTANCE;
    }
}
