/*
 * Keeps RealInterceptorChain.proceed's chain and current Interceptor across suspension.
 * invokeSuspend stores the resumed value, flags label and calls proceed again on the outer chain
 * with a null argument and this object.
 */
package image.intercept;

import gh0.ContinuationImpl;
import gh0.DebugMetadata;

@DebugMetadata(c = "coil.intercept.RealInterceptorChain", f = "RealInterceptorChain.kt", l = {32}, m = "proceed")
public final class ProceedContinuation extends ContinuationImpl {
    public RealInterceptorChain chain;
    public Interceptor interceptor;
    public Object result;
    public int label;
    public final RealInterceptorChain this$0;

    public ProceedContinuation(RealInterceptorChain realInterceptorChain, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = realInterceptorChain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here separates a resume from a first call, which starts with a
        // non-negative label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.proceed(null, this);
    }
}
