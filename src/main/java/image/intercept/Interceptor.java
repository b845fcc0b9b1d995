/*
 * A single suspending step that takes a RealInterceptorChain and a continuation; Chain exposes
 * getRequest, which returns a gd.g_2.
 */
package image.intercept;

import gh0.ContinuationImpl;

public interface Interceptor {
    Object intercept(RealInterceptorChain chain, ContinuationImpl continuation);

    public interface Chain {
        gd.g_2 getRequest();
    }
}
