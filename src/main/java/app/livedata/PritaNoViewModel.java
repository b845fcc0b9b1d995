package app.livedata;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;

/**
 * MediatorLiveData that passes each value it is given through its function first
 * (LiveDataExtensionsKt.toSetterLiveData).
 */
public final class PritaNoViewModel extends MediatorLiveData<Object> {
    public final Function1 transform;

    public PritaNoViewModel(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public void setValue(Object value) {
        super.setValue(this.transform.invoke(value));
    }
}
