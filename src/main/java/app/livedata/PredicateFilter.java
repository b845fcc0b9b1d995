/*
 * Observer function behind filterLiveData. It copies a value to the target mediator only when the
 * predicate accepts it, and returns Unit either way.
 */
package app.livedata;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PredicateFilter implements Function1 {
    public final Function1 predicate;
    public final MediatorLiveData target;

    public PredicateFilter(MediatorLiveData mediatorLiveData, Function1 function1) {
        this.predicate = function1;
        this.target = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The predicate must return a non-null Boolean, or this cast or unboxing throws.
        if (((Boolean) this.predicate.invoke(obj)).booleanValue()) {
            this.target.setValue(obj);
        }
        return Unit.INSTANCE;
    }
}
