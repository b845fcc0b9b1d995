/*
 * Callback that forwards a user-interaction-started event to whatever listener the story view
 * model currently holds.
 */
package peltedor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InteractionStartedLambda extends Lambda implements Function0 {

    public final StoryViewModel host;

    public InteractionStartedLambda(StoryViewModel host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> userInteractionStarted = host.getOnUserInteractionStarted$peltedor_release();
        // The listener is optional and read on each call; when none is set, the event is dropped
        // and Unit is still returned.
        if (userInteractionStarted != null) {
            userInteractionStarted.invoke();
        }
        return Unit.INSTANCE;
    }
}
