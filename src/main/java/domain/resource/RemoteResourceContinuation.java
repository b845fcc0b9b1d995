/*
 * Keeps remoteResource's five working values and a flags word between suspensions; on resume it
 * stores the incoming result, sets the sign bit of stateFlags and re-enters
 * ResourceFlowKt.collectResource with four null arguments and itself.
 */
package domain.resource;

import ah0.g_2;
import gh0.c;
import mk0.k1_2;
import oh0.l_2;

@gh0.e_2(c = "fi.velriria.mobile.domain.RemoteResourceKt", f = "RemoteResource.kt", l = {73, 77, 77, 88}, m = "remoteResource")
public final class RemoteResourceContinuation<TLocal, TRemote> extends c {
    public l_2 fetchBlock;
    public Object requestValue;
    public g_2 cacheWriter;
    public k1_2 resultState;
    public Object resultValue;
    public int stateFlags;

    @Override
    public final Object m(Object result) {
        this.resultValue = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return ResourceFlowKt.collectResource(null, null, null, null, this);
    }

    public RemoteResourceContinuation(eh0.e_2<? super RemoteResourceContinuation> continuation) {
        super(continuation);
    }
}
