/*
 * Five-argument callback that relays a user reaction to the story view model's current
 * user-reaction listener. The five arguments are the swipe direction, reaction context, story
 * component, reaction target and a result callback.
 */
package peltedor.ui;

import com.fentavio.peltedor.StoryComponent;

import analytics.SwipeDirection;
import app.media2.ReactionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import reaction.ReactionTarget;

public final class UserReactionForwarder4 extends Lambda implements Function5 {

    public final StoryViewModel storyHost;

    public UserReactionForwarder4(StoryViewModel storyHost) {
        super(5);
        this.storyHost = storyHost;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5) {
        // Arguments are cast by fixed position, so passing them in a different order throws
        // ClassCastException.
        SwipeDirection gestureRecognizer = (SwipeDirection)object;
        ReactionContext layer = (ReactionContext)object2;
        StoryComponent storyComponent = (StoryComponent)object3;
        ReactionTarget window = (ReactionTarget)object4;
        Function1 function1 = (Function1)object5;
        // Only the first argument is null-checked; the others are passed on even when null.
        Intrinsics.checkNotNullParameter(gestureRecognizer, "analyticsEvent");
        Function5 function52 = storyHost.getOnUserReaction$peltedor_release();
        // Without a listener, the reaction is dropped and Unit is still returned.
        if (function52 != null) {
            function52.invoke(gestureRecognizer, layer, storyComponent, window, function1);
        }
        return Unit.INSTANCE;
    }
}
