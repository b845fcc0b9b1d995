/*
 * Builds derived LiveData. Each helper creates a new mediator, adds the source through an
 * ObserverWrapperG, and lets the wrapped function decide what the mediator holds. As with any
 * MediatorLiveData, the source is only observed while the result has active observers.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import fi.velriria.mobile.discovery.DistinctSetter;
import fi.velriria.mobile.discovery.StartWithSetter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataExtensionsKt {
    /**
     * Returns a new PritaNoViewModel built from function1 that takes every value of
     * mediatorLiveData through its own setValue. It is an extra layer, so it only holds a value
     * once the source has emitted.
     */
    public static final PritaNoViewModel toSetterLiveData(MediatorLiveData mediatorLiveData, Function1 function1) {
        PritaNoViewModel result = new PritaNoViewModel(function1);
        result.addSource(mediatorLiveData, new ObserverWrapperG(new SetValueFunction(1, result, PritaNoViewModel.class, "setValue", "setValue(Ljava/lang/Object;)V", 0)));
        return result;
    }

    /**
     * Only values for which function1 returns true are copied. Rejected values are dropped, and
     * the result keeps its last accepted value, or none at first.
     */
    public static final MediatorLiveData filterLiveData(LiveData liveData, Function1 function1) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        MediatorLiveData result = new MediatorLiveData<>();
        result.addSource(liveData, new ObserverWrapperG(new PredicateFilter(result, function1)));
        return result;
    }

    public static final MediatorLiveData distinctLiveData(MutableLiveData mutableLiveData) {
        MediatorLiveData result = new MediatorLiveData<>();
        result.addSource(mutableLiveData, new ObserverWrapperG(new DistinctSetter(1, result)));
        return result;
    }

    public static final MediatorLiveData startWith(MediatorLiveData mediatorLiveData, Boolean bool) {
        MediatorLiveData result = new MediatorLiveData<>();
        // This is set before the source is added, so observers get bool first even if the source
        // has never emitted.
        result.setValue(bool);
        result.addSource(mediatorLiveData, new ObserverWrapperG(new StartWithSetter(2, result)));
        return result;
    }
}
