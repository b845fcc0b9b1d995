/*
 * Mapping function handed to Transformations.switchMap. Each source value gets a new
 * MutableLiveData and a coroutine in scope that runs the transform for that value. The shared job
 * reference keeps only the newest job, so a value that arrives while an older transform runs stops
 * the older one.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class CancellingCollector implements Function1 {
    public final Ref.ObjectRef jobRef;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function1 transform;

    public CancellingCollector(Ref.ObjectRef objectRef, kotlinx.coroutines.CoroutineScope coroutineScope, Function1 function1) {
        this.jobRef = objectRef;
        this.scope = coroutineScope;
        this.transform = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cancel the job started for the previous value before launching a new one.
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.jobRef.element;
        if (job != null) {
            // A null cause cancels with the default CancellationException.
            job.cancel(null);
        }
        MutableLiveData<Object> result = new MutableLiveData<>();
        // The empty LiveData is returned before the coroutine runs, and switchMap observes it in
        // place of the previous one.
        this.jobRef.element = kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransformBlock(this.transform, obj, result, null));
        return result;
    }
}
