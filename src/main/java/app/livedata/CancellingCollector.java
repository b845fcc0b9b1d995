package app.livedata;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * switchMap function that starts one job per source value and keeps only the latest job in jobRef.
 */
public final class CancellingCollector implements Function1 {
    public final Ref.ObjectRef jobRef;
    public final q7.a_2 scope;
    public final Function1 transform;

    public CancellingCollector(Ref.ObjectRef objectRef, q7.a_2 coroutineScope, Function1 function1) {
        this.jobRef = objectRef;
        this.scope = coroutineScope;
        this.transform = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cancel the job started for the previous value before launching a new one.
        jk0.k1_2 job = (jk0.k1_2) this.jobRef.element;
        if (job != null) {
            job.c(null);
        }
        MutableLiveData<Object> result = new MutableLiveData<>();
        // The handle is stored so the next value can cancel this job. The returned live data
        // replaces the previous one in switchMap.
        this.jobRef.element = jk0.e_2.c(this.scope, null, null, new TransformBlock(this.transform, obj, result, null), 3);
        return result;
    }
}
