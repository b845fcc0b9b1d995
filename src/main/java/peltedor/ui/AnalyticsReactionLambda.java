/*
 * Adapts a five-argument callback to PeltedorView's onUserReaction handler: D casts its arguments
 * to a swipe direction, the active media, a story component, reaction data and a completion
 * callback, then passes all five on unchanged.
 */
package peltedor.ui;

import com.fentavio.peltedor.StoryComponent;

import analytics.SwipeDirection;
import media.MediaInfo;

public final class AnalyticsReactionLambda extends ph0.m implements oh0.s_2 {
    public final PeltedorView owner;

    public AnalyticsReactionLambda(PeltedorView peltedorView) {
        super(5);
        this.owner = peltedorView;
    }

    @Override
    public final Object D(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        SwipeDirection analyticsEvent = (SwipeDirection) obj;
        MediaInfo activeMedia = (MediaInfo) obj2;
        StoryComponent component = (StoryComponent) obj3;
        bl0.f0_2 reactionData = (bl0.f0_2) obj4;
        oh0.l_2 complete = (oh0.l_2) obj5;
        ph0.k_2.h(analyticsEvent, "analyticsEvent");
        // The handler is read from the owner on each call, so a handler set later is still
        // reached; with none set, the reaction is dropped and ah0.i0_2.a is returned anyway.
        oh0.s_2 onUserReaction$peltedor_release = owner.getOnUserReaction$peltedor_release();
        if (onUserReaction$peltedor_release != null) {
            onUserReaction$peltedor_release.D(analyticsEvent, activeMedia, component, reactionData, complete);
        }
        return ah0.i0_2.a;
    }
}
