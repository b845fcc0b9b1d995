/*
 * Mediator that starts out holding the given value and then takes each value the source emits
 * while it is active. savedValue keeps that first value even after it is replaced.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SavedValueLiveData<T> extends MediatorLiveData<T> {
    public final T savedValue;

    public SavedValueLiveData(LiveData source, T serializable) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.savedValue = serializable;
        setValue(serializable);
        addSource(source, this::setValue);
    }
}
