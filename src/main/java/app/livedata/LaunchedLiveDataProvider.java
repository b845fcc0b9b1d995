/*
 * Each invoke returns a new, still-empty MutableLiveData and launches a ProviderBlock coroutine in
 * scope, passing it the flow and that LiveData.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

public final class LaunchedLiveDataProvider implements Function0 {
    public final CoroutineScope scope;
    public final Flow repository;

    public LaunchedLiveDataProvider(CoroutineScope coroutineScope, Flow flow) {
        this.scope = coroutineScope;
        this.repository = flow;
    }

    @Override
    public final Object invoke() {
        MutableLiveData<Object> result = new MutableLiveData<>();
        // The job is not kept, so it lasts until it finishes or the scope is cancelled. Two
        // invokes start two independent coroutines.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProviderBlock(this.repository, result));
        return result;
    }
}
