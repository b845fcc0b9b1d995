/*
 * A callback with no effect that returns Unit.INSTANCE on each call.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction2 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
