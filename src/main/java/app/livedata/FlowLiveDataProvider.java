/*
 * Builder run by the Lazy from FlowBridge.wrapAsFlow. invoke returns a switchMap over the source
 * whose mapping is a CancellingCollector.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class FlowLiveDataProvider implements Function0 {
    public final LiveData source;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function1 transform;

    public FlowLiveDataProvider(LiveData liveData, Function1 function1, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.source = liveData;
        this.scope = coroutineScope;
        this.transform = function1;
    }

    @Override
    public final Object invoke() {
        // Each built LiveData gets a fresh job holder, so cancelling an older transform only
        // affects this one chain.
        Ref.ObjectRef jobRef = new Ref.ObjectRef();
        return Transformations.switchMap(this.source, new CancellingCollector(jobRef, this.scope, this.transform));
    }
}
