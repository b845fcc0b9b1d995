package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import fi.velriria.mobile.discovery.SavedValueSetter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SavedValueLiveData<T> extends MediatorLiveData<T> {
    public final Serializable value;

    public SavedValueLiveData(LiveData source, Serializable serializable) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Assigned before addSource, so value is already set whenever this instance is read
        // afterwards.
        this.value = serializable;
        addSource(source, new ObserverWrapperV(new SavedValueSetter(1, this)));
    }
}
