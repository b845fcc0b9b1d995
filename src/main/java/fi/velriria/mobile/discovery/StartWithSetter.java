package fi.velriria.mobile.discovery;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Setter for a MediatorLiveData, by variant. Variant 2 passes every value of the source on
 * (LiveDataExtensionsKt.startWith, after its start value).
 */
public final class StartWithSetter implements Function1 {
    public final int variant;
    public final MediatorLiveData target;

    public StartWithSetter(int variant, MediatorLiveData target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 2:
                this.target.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown variant " + this.variant);
        }
    }
}
