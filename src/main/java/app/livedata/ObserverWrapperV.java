/*
 * Adapts a SavedValueSetter to a LiveData Observer: each new value is passed to its invoke and the
 * result is dropped. equals and hashCode use the setter, so wrappers around the same setter are
 * interchangeable.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import fi.velriria.mobile.discovery.SavedValueSetter;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapperV implements Observer, FunctionAdapter {
    public final SavedValueSetter observer;

    public ObserverWrapperV(SavedValueSetter savedValueSetter) {
        this.observer = savedValueSetter;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.observer;
    }

    @Override
    public final void onChanged(Object obj) {
        this.observer.invoke(obj);
    }

    /**
     * Only another Observer that is also a FunctionAdapter can match; the setter itself compares
     * false.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }
}
