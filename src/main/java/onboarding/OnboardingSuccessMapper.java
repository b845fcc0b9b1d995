/*
 * Function that ignores its input and always returns a BankID response in the ProofTokenVerify
 * state.
 */
package onboarding;

import bankid.BankIdCheckState;
import bankid.VerifyResponse;

public final class OnboardingSuccessMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        return new VerifyResponse.BankIdResponse(BankIdCheckState.ProofTokenVerify.INSTANCE);
    }
}
