/*
 * Keeps the state of EngineInterceptor.execute between suspensions, namely the request, raw and
 * mapped data and four c0_2 references. On resume, invokeSuspend stores the value in result, flags
 * label and re-enters the static execute with null arguments and this continuation.
 */
package image.intercept;

import gh0.ContinuationImpl;
import gh0.DebugMetadata;

import ph0.c0_2;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {126, 130, 148}, m = "execute")
public final class ExecuteContinuation extends ContinuationImpl {
    public EngineInterceptor interceptor;
    public gd.g_2 request;
    public Object data;
    public Object mappedData;
    public c0_2 componentsRef;
    public c0_2 optionsRef;
    public c0_2 sourceRef;
    public c0_2 resultRef;
    public Object result;
    public int label;
    public final EngineInterceptor this$0;

    public ExecuteContinuation(EngineInterceptor engineInterceptor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = engineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE marks a resume and leaves the low bits alone, so label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return EngineInterceptor.execute(this.this$0, null, null, null, null, this);
    }
}
