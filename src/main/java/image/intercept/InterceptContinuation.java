/*
 * Carries EngineInterceptor.intercept across its one suspension, keeping the interceptor and
 * chain. invokeSuspend stores the resumed value and calls intercept again on the outer instance
 * with a null chain and this object.
 */
package image.intercept;

import gh0.ContinuationImpl;
import gh0.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {75}, m = "intercept")
public final class InterceptContinuation extends ContinuationImpl {
    public EngineInterceptor interceptor;
    public RealInterceptorChain chain;
    public Object result;
    public int label;
    public final EngineInterceptor this$0;

    public InterceptContinuation(EngineInterceptor engineInterceptor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = engineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume by setting the sign bit, keeping the low bits: label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.intercept(null, this);
    }
}
