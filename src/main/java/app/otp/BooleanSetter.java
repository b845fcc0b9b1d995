package app.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l7.k0_2;

/**
 * Passes each value to j on liveData unchanged. The cast throws for any input that is not a
 * Boolean.
 */
public final class BooleanSetter implements Function1 {
    public final k0_2 liveData;

    public BooleanSetter(k0_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        this.liveData.j((Boolean) obj);
        return Unit.INSTANCE;
    }
}
