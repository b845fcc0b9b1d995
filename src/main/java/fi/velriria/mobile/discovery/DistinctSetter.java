package fi.velriria.mobile.discovery;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Setter for a MediatorLiveData, by variant. Variant 1 sets a value only when it differs from the
 * current one (LiveDataExtensionsKt.distinctLiveData).
 */
public final class DistinctSetter implements Function1 {
    public final int variant;
    public final MediatorLiveData target;

    public DistinctSetter(int variant, MediatorLiveData target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 1:
                if (!Intrinsics.areEqual(this.target.getValue(), value)) {
                    this.target.setValue(value);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown variant " + this.variant);
        }
    }
}
