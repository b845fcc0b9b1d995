/*
 * Per-value lambda run on each verify-secret result. When the result is a Failure whose error is
 * an expired challenge and the owning flow has a pin store, it clears the flow's result state to
 * null; successes and other errors leave that state untouched. It copies itself per value like
 * other suspend lambdas and never suspends.
 */
package pin.interactor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import domain.resource.AuthError;

@DebugMetadata(c = "fi.velriria.mobile.pin.v2.pin.interactor.VerifySecretFlowFactory$verify$2", f = "VerifySecretFlowFactory.kt", l = {}, m = "invokeSuspend")
public final class VerifySecretContinuation extends SuspendLambda implements Function2 {
    public Object result;
    public final VerifySecretFlow factory;

    public VerifySecretContinuation(VerifySecretFlow factory, Continuation<? super VerifySecretContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.factory = factory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per value keeps the received result separate while sharing the same
        // owning flow.
        VerifySecretContinuation verifySecretContinuation = new VerifySecretContinuation(this.factory, continuation);
        verifySecretContinuation.result = obj;
        return verifySecretContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        VerifySecretResult verifySecretResult = (VerifySecretResult) obj;
        // The incoming value must be a VerifySecretResult, otherwise the cast throws.
        return ((VerifySecretContinuation) create(verifySecretResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        VerifySecretResult verifySecretResult = (VerifySecretResult) this.result;
        // Non-failure results become a null failure, so the error below is null and the check
        // fails.
        VerifySecretResult.Failure failure = verifySecretResult instanceof VerifySecretResult.Failure ? (VerifySecretResult.Failure) verifySecretResult : null;
        AuthError error = failure != null ? failure.error : null;
        // Both conditions are needed: an expired challenge with no pin store leaves the result
        // state as it is.
        if ((error instanceof AuthError.ApiError2.SecretError.ChallengeExpiredError) && this.factory.getPinStore$app() != null) {
            this.factory.getResultState$app().setValue(null);
        }
        // Returns Unit whether or not the state was cleared.
        return Unit.INSTANCE;
    }
}
