/*
 * Implements the QR-code data source by wrapping helper objects into cold kotlinx Flows. Each
 * method builds a fresh helper bound to this repository and its inputs, so work starts only when a
 * flow is collected and restarts on every collection. createCode and observeCodeWithErrors add an
 * onStart emission before the main body's values. The static sendRequest helper lets those bodies
 * report an AuthError as a Resource.Error.
 */
package app.payments.model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import domain.resource.AuthError;
import domain.resource.Resource;

import fi.velriria.mobile.data.core.api.ApiCall;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeRepository implements QrCodeDataSource {

    public final QrCodeApi api;
    public final ApiCall apiCall;

    public QrCodeRepository(
            QrCodeApi qrCodeApi,
            ApiCall apiCall) {
        this.api = qrCodeApi;
        this.apiCall = apiCall;
    }

    /**
     * Static so flow bodies can call it with the repository passed explicitly; the continuation
     * follows the coroutine calling convention.
     */
    public static final Object sendRequest(
            QrCodeRepository qrCodeRepository,
            FlowCollector pollFlowCollector,
            AuthError authError,
            Continuation pollQrPaymentsFlow) {

        // Wraps the auth error alone in Resource.Error; the two null arguments leave the remaining
        // constructor slots empty.
        Object result = pollFlowCollector.emit(new Resource.Error<>(authError, null, null), pollQrPaymentsFlow);
        // If emit suspended, the marker must be passed back so the caller suspends too; returning
        // Unit here would lose the suspension.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeQrCode(String qrCode) {
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        // The helper captures this repository and the code. Its invoke becomes the flow body and
        // runs once per collection.
        CancelQrCodeRemoteResource cancelQrCodeRemoteResource = new CancelQrCodeRemoteResource(this, qrCode);

        return FlowKt.<Resource<CancelQrCodeResponse>>flow(cancelQrCodeRemoteResource::invoke);
    }

    @Override
    public final Flow observeExpiry(long employeeId) {
        // The employee id is not validated, and any long, including zero or a negative value, is
        // passed through as given.
        GetQrCodeRemoteResource getQrCodeRemoteResource = new GetQrCodeRemoteResource(this, employeeId);

        return FlowKt.<Resource<GetCodeResponse>>flow(getQrCodeRemoteResource::invoke);
    }

    @Override
    public final Flow createCode(String qrCode) {
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        // A new helper per call keeps state from leaking between separate createCode flows.
        MakePaymentFlow makePaymentFlow = new MakePaymentFlow(this, qrCode);

        // Unlike observeQrCode, this flow starts with the Loading of the collect continuation.
        return FlowKt.<Resource<app.payment.model2.Payment>>onStart(
                FlowKt.<Resource<app.payment.model2.Payment>>flow(makePaymentFlow::invoke),
                (collector, continuation) -> new MakePaymentCollectContinuation(collector).invoke(continuation)
        );
    }

    @Override
    public final Flow observeCodeWithErrors(String qrCode, List errorStates) {
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        Intrinsics.checkNotNullParameter(errorStates, "errorStates");
        // The flow body delegates to pollQrPaymentsFlow with the collector, this repository, the
        // code and the error-state list. That function decides what to emit and when to stop.
        Flow<Resource<PaymentSessionState>> flow = FlowKt.<Resource<PaymentSessionState>>flow((collector, continuation) ->
                PollQrPaymentsFlowKt.pollQrPaymentsFlow((FlowCollector) collector, this, qrCode, errorStates, continuation));

        // Whatever emitPollEmitter emits reaches collectors before any value from the polling
        // body.
        return FlowKt.<Resource<PaymentSessionState>>onStart(flow, (collector, continuation) ->
                PollEmitterKt.emitPollEmitter((FlowCollector) collector, continuation));
    }
}
