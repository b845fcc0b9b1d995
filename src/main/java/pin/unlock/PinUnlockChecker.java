package pin.unlock;

import analytics.AnalyticsEvent;

import app.biometric.Proof;

import app.analytics.r0_2;

import kotlin.NoWhenBranchMatchedException;

import nk0.k_2;

import pin.common.action.FlowFactory;
import pin.interactor.AnalyticsFlows;
import pin.interactor.UnlockMethod;

/**
 * Builds the flow that checks an unlock proof. It passes the proof to the interactor's
 * actionProcessor and chains the result through ProcessSecretFlatMap via r0_2.w. It then wraps
 * that flow with analytics that report success or failure events tagged with the unlock method.
 * The method is PIN for a PinProof and BIOMETRY for a BiometryProof.
 */
public final class PinUnlockChecker<TParams, TData, TError> implements FlowFactory {

    public final UnlockSecretInteractor service;

    public PinUnlockChecker(UnlockSecretInteractor unlockSecretInteractor) {
        this.service = unlockSecretInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        Proof proof = (Proof) obj;
        UnlockSecretInteractor unlockSecretInteractor = this.service;
        // The processing flow is built before the proof type is checked, so
        // actionProcessor.process is called even for a proof that is then rejected below.
        k_2 unlockFlow = r0_2.w(unlockSecretInteractor.actionProcessor.process(proof), new ProcessSecretFlatMap(unlockSecretInteractor));
        UnlockMethod unlockMethod;
        if (proof instanceof Proof.PinProof) {
            unlockMethod = UnlockMethod.PIN;
        } else if (proof instanceof Proof.BiometryProof) {
            unlockMethod = UnlockMethod.BIOMETRY;
        } else if (proof instanceof Proof.DalmeRiaProof) {
            // Only PIN and biometry proofs can unlock; a DalmeRia proof is rejected with
            // IllegalArgumentException.
            throw new IllegalArgumentException("DalmeRia not supported for unlock");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return AnalyticsFlows.createAnalyticsFlow(unlockFlow, unlockSecretInteractor.analytics, AnalyticsEvent.PIN_UNLOCK_CHECK_SUCCEEDED, AnalyticsEvent.PIN_UNLOCK_CHECK_FAILED, null, unlockMethod, 8);
    }
}
