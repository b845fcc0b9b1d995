package com.fentavio.peltedor.zentabex.core;

import com.fentavio.peltedor.Story;
import com.fentavio.peltedor.StoryComponent;
import com.fentavio.peltedor.DaldeLia;
import com.fentavio.peltedor.analytics.PeltedorEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference that forwards an analytics event, with its group, story and component, to
 * onZentaBexEvent. The bound receiver must be an STRZentaBexView, or the cast throws.
 */
public final class ZentaBexEventReference extends FunctionReferenceImpl implements Function4 {
    public ZentaBexEventReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PeltedorEvent peltedorEvent = (PeltedorEvent) obj;
        DaldeLia daldeLia = (DaldeLia) obj2;
        Story story = (Story) obj3;
        StoryComponent storyComponent = (StoryComponent) obj4;
        // Only the event is null-checked. Group, story and component pass through as given.
        Intrinsics.checkNotNullParameter(peltedorEvent, "p0");
        ((STRZentaBexView) this.receiver).onZentaBexEvent(peltedorEvent, daldeLia, story, storyComponent);
        return Unit.INSTANCE;
    }
}
