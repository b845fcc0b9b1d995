/*
 * Adapts a two-argument call into PriviFenViewModel.toggleAgreement, in the same way as
 * ToggleChangeRef, casting the agreement and unboxing the accepted flag before forwarding both to
 * the receiver.
 */
package privifen;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference that forwards (agreement, accepted) to toggleAgreement on the
 * receiver view model.
 */
public final class ToggleChangeRefAlt extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        LegalAgreementData legalAgreementData = (LegalAgreementData) arg1;
        // Unboxing fails with NullPointerException on null, and the cast fails on any non-Boolean
        // value.
        boolean booleanValue = (Boolean) arg2;
        Intrinsics.checkNotNullParameter(legalAgreementData, "p0");
        ((PriviFenViewModel) this.receiver).toggleAgreement(legalAgreementData, booleanValue);
        return Unit.INSTANCE;
    }

    public ToggleChangeRefAlt(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
