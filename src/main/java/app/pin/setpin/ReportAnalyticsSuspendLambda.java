/*
 * Reports the outcome of a PIN-creation result as analytics from a coroutine. The lambda captures
 * the credential classes, sender and source screen and is bound to a Resource. It then dispatches
 * success to CreatePinAnalyticsReporter and errors to PinFailureAnalyticsReporter, returning Unit
 * without suspending.
 */
package app.pin.setpin;

import analytics.Analytics;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import domain.resource.Resource;

import screen.ScreenContext;

@DebugMetadata(c = "fi.velriria.mobile.pin.v2.pin.interactor.setpin.SetPinInteractorKt$reportAnalytics$1", f = "SetPinInteractor.kt", l = {}, m = "invokeSuspend")
public final class ReportAnalyticsSuspendLambda extends gh0.i_2 implements oh0.p_2 {
    public Object result;

    public final ArrayList eventTypes;

    public final Analytics sender;

    public final ScreenContext.Screen source;

    public ReportAnalyticsSuspendLambda(final ArrayList eventTypes, final Analytics sender, final ScreenContext.Screen source, final Continuation completion) {
        this.eventTypes = eventTypes;
        this.sender = sender;
        this.source = source;
        super(2, completion);
    }

    @Override
    public final Continuation b(final Continuation completion, final Object value) {
        final ReportAnalyticsSuspendLambda lambda = new ReportAnalyticsSuspendLambda(this.eventTypes, this.sender, this.source, completion);
        lambda.result = value;
        return lambda;
    }

    @Override
    public final Object m(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value is a failure, before any reporting is attempted.
        ResultKt.throwOnFailure(obj);
        final Resource resource = (Resource) this.result;
        resource.onSuccess(
                new CreatePinAnalyticsReporter(this.eventTypes, this.sender, this.source)
        );
        final PinFailureAnalyticsReporter reporter = new PinFailureAnalyticsReporter(this.eventTypes, this.sender, this.source);
        // Errors are routed by an explicit type check, since PinFailureAnalyticsReporter casts its
        // argument to Resource.Error.
        if (resource instanceof Resource.Error) {
            reporter.invoke(resource);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object y(final Object resource, final Object continuation) {
        return ((ReportAnalyticsSuspendLambda) this.b((Continuation) continuation, (Resource) resource)).m(Unit.INSTANCE);
    }
}
