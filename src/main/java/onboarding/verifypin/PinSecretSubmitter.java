/*
 * Turns an entered PIN string into a PinProof and passes it to VerifySecretFlow.verify. The result
 * is then combined, through r0_2.w, with a VerifyPinFlatMapLatest bound to the interactor.
 */
package onboarding.verifypin;

import pin.interactor.VerifySecretFlow;

import app.analytics.r0_2;

import pin.common.action.ActionMapper;

import app.biometric.Proof;

public final class PinSecretSubmitter<TParams, TData, TError> implements ActionMapper {
    public final VerifyPinLoginInteractor resolver;
    public final VerifySecretFlow repository;

    public PinSecretSubmitter(VerifySecretFlow verifySecretFlow, VerifyPinLoginInteractor verifyPinLoginInteractor) {
        this.repository = verifySecretFlow;
        this.resolver = verifyPinLoginInteractor;
    }

    @Override
    public final Object invoke(Object $this$invoke) {
        // The input must be a String; any other type fails this cast.
        String value = (String) ($this$invoke);
        return r0_2.w(this.repository.verify(new Proof.PinProof(value)), new VerifyPinFlatMapLatest(this.resolver));
    }
}
