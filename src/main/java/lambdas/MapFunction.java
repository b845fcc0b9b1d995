package lambdas;

import app.common2.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LiveData map functions, chosen by variant. Variant 1 turns each value into a one-shot
 * Event(Unit) (the launcher's readiness, consumed once by its observer).
 */
public final class MapFunction implements Function1 {
    public final int variant;

    public MapFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 1:
                return new Event<>(Unit.INSTANCE);
            default:
                throw new IllegalStateException("Unknown variant " + this.variant);
        }
    }
}
