/*
 * Delivers a biometric Signature to the view model as a biometry proof, then turns off the
 * biometry trigger.
 */
package app.pinentry;

import app.biometric.Proof;

import java.security.Signature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureResultHandler implements Function1 {
    public final PinEntryViewModel viewModel;

    public SignatureResultHandler(PinEntryViewModel pinEntryViewModel) {
        this.viewModel = pinEntryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Signature it = (Signature) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        PinEntryViewModel pinEntryViewModel = this.viewModel;
        pinEntryViewModel.getClass();
        // The proof is dispatched before the trigger is cleared, so observers of the trigger see
        // it turn false only after the store has received the signature.
        pinEntryViewModel.store.dispatch(new Proof.BiometryProof(it));
        pinEntryViewModel.biometryTrigger.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
