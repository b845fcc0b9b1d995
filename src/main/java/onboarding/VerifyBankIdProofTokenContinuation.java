/*
 * Coroutine body that turns the Resource returned by proof-token verification into a Resource of
 * VerifyResponse. Both Success and an Error whose type is RequirementsNotMetError become
 * Success(Verified). Every other resource goes through resource.map with OnboardingSuccessMapper.
 * Nothing in the body suspends, so each run completes in a single call.
 */
package onboarding;

import bankid.VerifyResponse;
import domain.resource.AuthError;
import domain.resource.Resource;

@gh0.e_2(c = "com.example.mobile.domain.onboarding.OnboardingBankIdProofTokenUseCase$verifyBankIdProofToken$1", f = "OnboardingBankIdProofTokenUseCase.kt", l = {}, m = "invokeSuspend")
public final class VerifyBankIdProofTokenContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object result;
    public final OnboardingBankIdProofTokenUseCase owner;

    public VerifyBankIdProofTokenContinuation(OnboardingBankIdProofTokenUseCase bankIdProofTokenUseCase, kotlin.coroutines.Continuation<? super VerifyBankIdProofTokenContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = bankIdProofTokenUseCase;
    }

    @Override
    public final kotlin.coroutines.Continuation b(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each invocation gets a fresh instance, and the incoming resource is stored in result,
        // which m reads later.
        VerifyBankIdProofTokenContinuation verifyBankIdProofTokenContinuation = new VerifyBankIdProofTokenContinuation(this.owner, continuation);
        verifyBankIdProofTokenContinuation.result = obj;
        return verifyBankIdProofTokenContinuation;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        // Receives the resource first and the continuation second, swaps them into b, then runs
        // the new instance's body straight away.
        return ((VerifyBankIdProofTokenContinuation) b((kotlin.coroutines.Continuation) obj2, (Resource) obj)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed value is rethrown before result is read.
        kotlin.ResultKt.throwOnFailure(obj);
        Resource resource = (Resource) this.result;
        // The stored resource must be non-null; a null one fails here before any branch is taken.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "<this>");
        boolean z = resource instanceof Resource.Success;
        if (z) {
            return new Resource.Success(new VerifyResponse.Verified(kotlin.Unit.INSTANCE));
        }
        // Any non-Error resource, or an Error of another type, skips the special case and reaches
        // the map call below.
        Resource.Error error = resource instanceof Resource.Error ? (Resource.Error) resource : null;
        if (error != null) {
            AuthError authError = error.type;
            // Unmet onboarding requirements still count as a verified proof token.
            if (authError instanceof AuthError.OnboardingError.RequirementsNotMetError) {
                return new Resource.Success(new VerifyResponse.Verified(kotlin.Unit.INSTANCE));
            }
        }
        return resource.map(new OnboardingSuccessMapper());
    }
}
