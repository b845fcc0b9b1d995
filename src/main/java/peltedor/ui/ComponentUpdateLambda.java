/*
 * Deferred callback that asks the story view model to update the captured payload through
 * update$default, passing null where ComponentActionLambda passes TRUE, and returning Unit.
 */
package peltedor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentUpdateLambda extends Lambda implements Function0 {

    public final StoryViewModel host;
    public final ComponentPayload payload;

    public ComponentUpdateLambda(StoryViewModel host, ComponentPayload payload) {
        super(0);
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        StoryViewModel.update$default(host, payload, null, 6);
        return Unit.INSTANCE;
    }
}
