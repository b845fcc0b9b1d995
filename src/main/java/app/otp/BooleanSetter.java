/*
 * Writes each Boolean it receives into the wrapped MediatorLiveData with setValue, which LiveData
 * requires on the main thread, and returns Unit.
 */
package app.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

public final class BooleanSetter implements Function1 {
    public final MediatorLiveData liveData;

    public BooleanSetter(MediatorLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        this.liveData.setValue((Boolean) obj);
        return Unit.INSTANCE;
    }
}
