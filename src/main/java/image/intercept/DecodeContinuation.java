/*
 * Holds the state of EngineInterceptor.decode while it is suspended. The fields keep its working
 * values, such as the components, request, options, decoder and loop index. invokeSuspend records
 * the resumed value, flags label and calls the static decode again with null arguments and this
 * object, so decode reads its state from here.
 */
package image.intercept;

import gh0.ContinuationImpl;
import gh0.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {203}, m = "decode")
public final class DecodeContinuation extends ContinuationImpl {
    public EngineInterceptor interceptor;
    public ad.m fetchResult;
    public vc.b_2 components;
    public gd.g_2 request;
    public Object mappedData;
    public gd.k_2 options;
    public vc.c eventListener;
    public xc.g_2 decoder;
    public int index;
    public Object result;
    public int label;
    public final EngineInterceptor this$0;

    public DecodeContinuation(EngineInterceptor engineInterceptor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = engineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so decode can tell a resume from a fresh call. For example, label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return EngineInterceptor.decode(this.this$0, null, null, null, null, null, null, this);
    }
}
