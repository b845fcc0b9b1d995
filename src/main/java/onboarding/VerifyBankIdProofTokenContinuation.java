package onboarding;

import bankid.VerifyResponse;
import domain.resource.AuthError;
import domain.resource.Resource;

@gh0.e_2(c = "com.example.mobile.domain.onboarding.OnboardingBankIdProofTokenUseCase$verifyBankIdProofToken$1", f = "OnboardingBankIdProofTokenUseCase.kt", l = {}, m = "invokeSuspend")
public final class VerifyBankIdProofTokenContinuation extends gh0.i_2 implements oh0.p_2 {
    public Object result;
    public final OnboardingBankIdProofTokenUseCase owner;

    public VerifyBankIdProofTokenContinuation(OnboardingBankIdProofTokenUseCase bankIdProofTokenUseCase, eh0.e_2<? super VerifyBankIdProofTokenContinuation> continuation) {
        super(2, (eh0.e_2) continuation);
        this.owner = bankIdProofTokenUseCase;
    }

    @Override
    public final eh0.e_2 b(eh0.e_2 continuation, Object obj) {
        VerifyBankIdProofTokenContinuation verifyBankIdProofTokenContinuation = new VerifyBankIdProofTokenContinuation(this.owner, continuation);
        verifyBankIdProofTokenContinuation.result = obj;
        return verifyBankIdProofTokenContinuation;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        // Binds the incoming resource as result, then runs the body with a unit value.
        return ((VerifyBankIdProofTokenContinuation) b((eh0.e_2) obj2, (Resource) obj)).m(ah0.i0_2.a);
    }

    @Override
    public final Object m(Object obj) {
        fh0.a_2 coroutineSingletons = fh0.a_2.COROUTINE_SUSPENDED;
        ah0.t_2.b(obj);
        Resource resource = (Resource) this.result;
        ph0.k_2.h(resource, "<this>");
        boolean z = resource instanceof Resource.Success;
        // Any success becomes Verified, whatever its payload.
        if (z) {
            return new Resource.Success(new VerifyResponse.Verified(ah0.i0_2.a));
        }
        Resource.Error error = resource instanceof Resource.Error ? (Resource.Error) resource : null;
        if (error != null) {
            AuthError authError = error.type;
            // Unmet onboarding requirements still count as a verified proof token.
            if (authError instanceof AuthError.OnboardingError.RequirementsNotMetError) {
                return new Resource.Success(new VerifyResponse.Verified(ah0.i0_2.a));
            }
        }
        // Reached only for resources that are neither Success nor an unmet-requirements Error.
        // These pass through OnboardingSuccessMapper.
        return resource.map(new OnboardingSuccessMapper());
    }
}
