/*
 * Saves the state of EngineInterceptor.fetch while it waits, including the components, request,
 * options, the current fetcher and its index. Unlike decode and execute, resuming calls fetch on
 * the stored instance rather than statically, passing null arguments and this object.
 */
package image.intercept;

import gh0.ContinuationImpl;
import gh0.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {169}, m = "fetch")
public final class FetchContinuation extends ContinuationImpl {
    public EngineInterceptor interceptor;
    public vc.b_2 components;
    public gd.g_2 request;
    public Object mappedData;
    public gd.k_2 options;
    public vc.c eventListener;
    public ad.h_2 fetcher;
    public int index;
    public Object result;
    public int label;
    public final EngineInterceptor this$0;

    public FetchContinuation(EngineInterceptor engineInterceptor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = engineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetch that this continuation is being resumed and should be reused.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, null, null, null, null, this);
    }
}
