package app.payments.model;

import kotlinbase.Unit;

import app.analytics.CoroutineFlowKt;
import app.coroutine.CoroutineSingletons;

import java.util.List;

import domain.resource.AuthError;
import domain.resource.Resource;

import fi.velriria.mobile.data.core.api.ApiCall;

import coflow.FlowCollector;
import coflow.FlowWithStart;
import coflow.LambdaFlow;

import kotlinjvm.Intrinsics;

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
     * Emits an error Resource carrying authError. If the emit suspends, the suspension marker is
     * returned so the caller suspends too; otherwise it returns Unit.
     */
    public static final Object sendRequest(
            QrCodeRepository qrCodeRepository,
            FlowCollector pollFlowCollector,
            AuthError authError,
            PollQrPaymentsFlow pollQrPaymentsFlow) {

        Object result = pollFlowCollector.emit(new Resource.Error<>(authError, null, null, 14), pollQrPaymentsFlow);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final LambdaFlow observeQrCode(String qrCode) {
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        // A new resource is built per call, so callers never share one instance.
        CancelQrCodeRemoteResource cancelQrCodeRemoteResource = new CancelQrCodeRemoteResource(null, qrCode, this);

        return new LambdaFlow(cancelQrCodeRemoteResource);
    }

    @Override
    public final LambdaFlow observeExpiry(long employeeId) {
        GetQrCodeRemoteResource getQrCodeRemoteResource = new GetQrCodeRemoteResource(null, this, employeeId);

        return new LambdaFlow(getQrCodeRemoteResource);
    }

    @Override
    public final FlowWithStart createCode(String qrCode) {
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        MakePaymentFlow makePaymentFlow = new MakePaymentFlow(null, qrCode, this);

        // Unlike observeQrCode, this flow is wrapped by wrapFlow and started through the collect
        // continuation.
        return new FlowWithStart(
                CoroutineFlowKt.wrapFlow(new LambdaFlow(makePaymentFlow)),
                new MakePaymentCollectContinuation(2, null)
        );
    }

    @Override
    public final FlowWithStart observeCodeWithErrors(String qrCode, List errorStates) {
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        Intrinsics.checkNotNullParameter(errorStates, "errorStates");
        PollQrPaymentsFlow pollQrPaymentsFlow = new PollQrPaymentsFlow(this, errorStates, qrCode, null);

        LambdaFlow flow = new LambdaFlow(pollQrPaymentsFlow);
        PollEmitter pollEmitter = new PollEmitter(2, null);

        return new FlowWithStart(flow, pollEmitter);
    }
}
