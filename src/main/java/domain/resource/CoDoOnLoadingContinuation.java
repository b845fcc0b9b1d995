/*
 * Saves Resource.coDoOnLoading's callback and value across a suspension; on resume it records the
 * result and re-enters the resource's transformSuspend with itself.
 */
package domain.resource;

import gh0.c;

@gh0.e_2(c = "fi.velriria.mobile.domain.Resource", f = "Resource.kt", l = {149}, m = "coDoOnLoading")
public final class CoDoOnLoadingContinuation extends c {
    public Resource.Loading loadingCallback;
    public Object loadingValue;
    public int stateFlags;
    public final Resource<Object> resource;

    @Override
    public final Object m(Object result) {
        this.loadingValue = result;
        // Sets only the sign bit and keeps the lower bits, so flags 3 become 0x80000003.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.resource.transformSuspend(null, this);
    }

    public CoDoOnLoadingContinuation(Resource<Object> resource, c baseContinuation) {
        super(baseContinuation);
        this.resource = resource;
    }
}
