/*
 * Per-value lambda that turns one action result into an analytics event. It is invoked with an
 * ActionResult, copies itself holding that value, and runs a body that never suspends. Success is
 * reported with the success event and the source screen name; Failure is tracked with the fail
 * event and a map of error code, attempts, source and method.
 */
package pin.interactor;

import action.ActionResult;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import domain.resource.AuthError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import analytics.mapping.ErrorCodeMapper;
import analytics.mapping.ScreenNameMapper;

import screen.ScreenSource;

import tracking.AnalyticsReporter;

@DebugMetadata(c = "fi.velriria.mobile.pin.v2.pin.interactor.PinAnalyticsKt$reportAnalyticsFromExecuteResult$1", f = "PinAnalytics.kt", l = {}, m = "invokeSuspend")
public final class ReportAnalyticsResult extends SuspendLambda implements Function2 {
    public Object result;
    public final Analytics analyticsRepository;
    public final AnalyticsEvent failEvent;
    public final AnalyticsMethod method;
    public final ScreenSource.Source source;
    public final AnalyticsEvent successEvent;

    // Argument order matters: the second is the success event and the fourth the fail event,
    // matching how AnalyticsFlows passes them.
    public ReportAnalyticsResult(Analytics repository, AnalyticsEvent event, ScreenSource.Source source, AnalyticsEvent event2, AnalyticsMethod analyticsMethod, Continuation<? super ReportAnalyticsResult> continuation) {
        super(2, (Continuation) continuation);
        this.analyticsRepository = repository;
        this.successEvent = event;
        this.source = source;
        this.failEvent = event2;
        this.method = analyticsMethod;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance carrying the same configuration, with the incoming value
        // stored in result for invokeSuspend to read.
        ReportAnalyticsResult reportAnalyticsResult = new ReportAnalyticsResult(this.analyticsRepository, this.successEvent, this.source, this.failEvent, this.method, continuation);
        reportAnalyticsResult.result = obj;
        return reportAnalyticsResult;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ActionResult actionResult = (ActionResult) obj;
        // The emitted value is cast to ActionResult here, so any other type fails with a
        // ClassCastException before reporting.
        return ((ReportAnalyticsResult) create(actionResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspend marker is fetched but unused, since the body completes without suspending.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        ActionResult actionResult = (ActionResult) this.result;
        if (actionResult instanceof ActionResult.Success) {
            AnalyticsReporter.report(AnalyticsParam.SOURCE, this.source != null ? ScreenNameMapper.toScreenName(this.source) : null, this.analyticsRepository, this.successEvent);
        } else if (actionResult instanceof ActionResult.Failure) {
            // The failure's error is cast to AuthError, so failures carrying another error type
            // throw here.
            AuthError authError = (AuthError) ((ActionResult.Failure) actionResult).error;
            Pair pairOf = new Pair<>(AnalyticsParam.ERROR, ErrorCodeMapper.toErrorCode(authError));
            AnalyticsParam analyticsParam = AnalyticsParam.ATTEMPTS;
            // Attempts are reported only for a challenge-failed error; for every other error that
            // map entry holds null.
            AuthError.ApiError.SecretError.ChallengeFailedError challengeFailedError = authError instanceof AuthError.ApiError.SecretError.ChallengeFailedError ? (AuthError.ApiError.SecretError.ChallengeFailedError) authError : null;
            Pair pairOf2 = new Pair<>(analyticsParam, challengeFailedError != null ? Integer.valueOf(challengeFailedError.attempts) : null);
            AnalyticsParam analyticsParam2 = AnalyticsParam.SOURCE;
            ScreenSource.Source source = this.source;
            Pair pairOf3 = new Pair<>(analyticsParam2, source != null ? ScreenNameMapper.toScreenName(source) : null);
            AnalyticsParam analyticsParam3 = AnalyticsParam.METHOD;
            AnalyticsMethod analyticsMethod = this.method;
            // The map always has four keys; absent source or method give null values, and the
            // method is sent by its enum name.
            this.analyticsRepository.track(this.failEvent, MapsKt.mapOf(pairOf, pairOf2, pairOf3, new Pair<>(analyticsParam3, analyticsMethod != null ? analyticsMethod.name() : null)));
        } else {
            // Any ActionResult that is neither Success nor Failure throws.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
