/*
 * Saves Resource.coDoOnSuccess's callback and value across a suspension; on resume it records the
 * result and re-enters the resource's onSuccessSuspend with itself.
 */
package domain.resource;

import gh0.c;

@gh0.e_2(c = "fi.velriria.mobile.domain.Resource", f = "Resource.kt", l = {143}, m = "coDoOnSuccess")
public final class CoDoOnSuccessContinuation extends c {
    public Resource.Success successCallback;
    public Object successValue;
    public int stateFlags;
    public final Resource<Object> resource;

    @Override
    public final Object m(Object result) {
        this.successValue = result;
        // Sets only the sign bit and keeps the lower bits, so flags 1 become 0x80000001.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.resource.onSuccessSuspend(null, this);
    }

    public CoDoOnSuccessContinuation(Resource<Object> resource, c baseContinuation) {
        super(baseContinuation);
        this.resource = resource;
    }
}
