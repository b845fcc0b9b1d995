/*
 * Turns a PIN or biometric proof into a flow that deletes the stored secret and reports analytics.
 * invoke answers any other kind of proof with a flow that already holds an unknown-error failure.
 * Otherwise it runs the interactor's delete processor and feeds that output through a
 * ProcessSecretActionCollector. It then hands the result to createAnalyticsFlow, together with
 * success and failure events chosen from the interactor's secret type.
 */
package app.pin;

import action.ActionFunction;
import action.ActionResult;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import domain.resource.AppError;

import flows.FailureFlow;

import kotlinlang.NoWhenBranchMatchedException;

import lifecycle.StringConcat;

import logging.AppLogger;

import app.biometric.Proof;
import secret.SecretType;

import streams.Stream;

import pin.interactor.AnalyticsFlows;

import app.analytics.CoroutineFlowKt;

public final class PinDeleteUseCase<TParams, TData, TError> implements ActionFunction {
    public final DeleteSecretInteractor params;

    public PinDeleteUseCase(DeleteSecretInteractor params) {
        this.params = params;
    }

    @Override // action.ActionFunction
    public final Object invoke(Object obj) {
        Proof secret = (Proof) obj;
        // Only PinProof and BiometryProof are handled. Any other proof is logged and returned as a
        // failed flow instead of an exception. A null obj also enters this branch and then fails
        // at getClass.
        if (!(secret instanceof Proof.PinProof) && !(secret instanceof Proof.BiometryProof)) {
            AppLogger.instance.logError(StringConcat.concat(secret.getClass(), "Unsupported secret: "));
            ActionResult.Failure failure = new ActionResult.Failure<>(AppError.AppUnknownError.INSTANCE);
            return new FailureFlow(failure);
        }
        DeleteSecretInteractor deleteSecretInteractor = this.params;
        Stream fold = CoroutineFlowKt.transformFlow(deleteSecretInteractor.deleteSecretProcessor.process(secret), new ProcessSecretActionCollector(null, deleteSecretInteractor));
        Analytics analyticsParams = deleteSecretInteractor.analytics;
        SecretType secretType = deleteSecretInteractor.secretType;
        // Ordinal 0 selects the PIN events and ordinal 1 the biometric events. Ordinal 2 throws
        // IllegalArgumentException and any other ordinal throws NoWhenBranchMatchedException, so
        // an unsupported type makes invoke throw before it returns anything.
        int ordinal = secretType.ordinal();
        AnalyticsEvent successEvent;
        if (ordinal == 0) {
            successEvent = AnalyticsEvent.PIN_DELETE_PIN_SUCCEEDED;
        } else if (ordinal == 1) {
            successEvent = AnalyticsEvent.PIN_DELETE_BIO_SUCCEEDED;
        } else if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        } else {
            throw new IllegalArgumentException("Cannot cast UNKNOWN SecretType");
        }
        int ordinal2 = secretType.ordinal();
        AnalyticsEvent failureEvent;
        if (ordinal2 == 0) {
            failureEvent = AnalyticsEvent.PIN_DELETE_PIN_FAILED;
        } else if (ordinal2 == 1) {
            failureEvent = AnalyticsEvent.PIN_DELETE_BIO_FAILED;
        } else if (ordinal2 != 2) {
            throw new NoWhenBranchMatchedException();
        } else {
            throw new IllegalArgumentException("Cannot cast UNKNOWN SecretType");
        }
        // The collected delete flow, the analytics instance and the two chosen events all go to
        // createAnalyticsFlow, and its result is what callers receive.
        return AnalyticsFlows.createAnalyticsFlow(fold, analyticsParams, successEvent, failureEvent, null, null, 24);
    }
}
