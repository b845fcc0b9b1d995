/*
 * Holds the suspended state of SiteRepositoryImpl.fetchBoxed between one suspension and its
 * resumption: the owning repository, two saved ApiCall values and the step reached, kept in label.
 * When the awaited work completes, invokeSuspend stores the outcome in result and calls fetchBoxed
 * again with this object as its continuation.
 */
package app.site;

import fi.velriria.mobile.data.core.api.ApiCall;
import fi.velriria.mobile.data.core.api.ApiException2;
import fi.velriria.mobile.data.site.SiteRepositoryImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fi.velriria.mobile.data.site.SiteRepositoryImpl", f = "SiteRepositoryImpl.kt", l = {275}, m = "fetchBoxed")
public final class FetchBoxedContinuation extends ContinuationImpl {
    public ApiCall L$0;
    public ApiCall L$1;
    public int label;
    public Object result;
    public final SiteRepositoryImpl this$0;

    public FetchBoxedContinuation(SiteRepositoryImpl siteRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = siteRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException2 {
        this.result = obj;
        // Setting the top bit tells fetchBoxed that this continuation is being resumed rather than
        // passed in fresh for a new call.
        this.label |= Integer.MIN_VALUE;
        return SiteRepositoryImpl.fetchBoxed(this.this$0, null, null, null, null, null, this);
    }
}
