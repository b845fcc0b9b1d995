/*
 * Reaction handler that the binder attaches to quiz layer views. It casts its five arguments to
 * SwipeDirection, StoryLayer, StoryComponent, ActionData and a Function1 callback. It hands them
 * unchanged, in the same order, to the loader's onUserReaction if present.
 */
package app.peltedor.feed;

import app.data.ActionData;
import app.gesture.SwipeDirection;
import app.media2.StoryLayer;
import com.fentavio.peltedor.StoryComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReactionRelayStickerLayerAlt extends Lambda implements Function5 {
    public final PeltedorLayerLoader this$0;

    public ReactionRelayStickerLayerAlt(PeltedorLayerLoader peltedorLayerLoader) {
        super(5);
        this.this$0 = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function5
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        SwipeDirection analyticsEvent = (SwipeDirection) obj;
        StoryLayer storyLayer = (StoryLayer) obj2;
        StoryComponent storyComponent = (StoryComponent) obj3;
        ActionData actionData = (ActionData) obj4;
        Function1 function1 = (Function1) obj5;
        // A null first argument throws here; the remaining four are not checked and may reach the
        // loader's callback as null.
        Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
        // Read at call time, so a callback set after binding still receives reactions; with none
        // set, nothing happens.
        Function5 onUserReaction$peltedor_release = this.this$0.getOnUserReaction$peltedor_release();
        if (onUserReaction$peltedor_release != null) {
            onUserReaction$peltedor_release.invoke(analyticsEvent, storyLayer, storyComponent, actionData, function1);
        }
        return Unit.INSTANCE;
    }
}
