/*
 * Keeps statefulRemoteBoundResource's seven working values between its suspensions; on resume it
 * stores the result, sets the sign bit of stateFlags and re-enters that function with six null
 * arguments and itself.
 */
package domain.resource;

import gh0.c;
import oh0.a_2;
import oh0.l_2;

@gh0.e_2(c = "fi.velriria.mobile.domain.RemoteBoundResourceKt", f = "RemoteBoundResource.kt", l = {116, 120, 122, 122, 141}, m = "statefulRemoteBoundResource")
public final class StatefulRemoteBoundResourceContinuation<TLocal, TRemote> extends c {
    public a_2 onFetch;
    public l_2 onCache;
    public Object remoteSource;
    public Object localSource;
    public Object resultHolder;
    public Object resultBuffer;
    public Object requestResult;
    public int stateFlags;

    @Override
    public final Object m(Object result) {
        this.requestResult = result;
        // OR-ing Integer.MIN_VALUE leaves the other bits alone: flags 2 become 0x80000002, which
        // reads as -2147483646.
        this.stateFlags |= Integer.MIN_VALUE;
        return RemoteBoundResourceKt.statefulRemoteBoundResource(null, null, null, null, null, null, this);
    }

    public StatefulRemoteBoundResourceContinuation(eh0.e_2<? super StatefulRemoteBoundResourceContinuation> continuation) {
        super(continuation);
    }
}
