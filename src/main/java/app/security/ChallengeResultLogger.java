/*
 * A two-argument suspend function that logs each Resource it receives, after a fixed label,
 * through the logger of the ChallengeUseCase it holds, and then returns Unit. invoke builds a
 * fresh copy through b, stores the resource in result and runs invokeSuspend at once. No step here
 * suspends.
 */
package app.security;

import app.bankid.benefits.BankIdStringsKt;
import domain.resource.Resource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "fi.velriria.mobile.domain.security.ChallengeUseCase$execute$2", f = "ChallengeUseCase.kt", l = {}, m = "invokeSuspend")
public final class ChallengeResultLogger extends SuspendLambda implements Function2 {
    public Object result;
    public final ChallengeUseCase useCase;

    public ChallengeResultLogger(ChallengeUseCase useCase, Continuation<? super ChallengeResultLogger> completion) {
        super(2, (Continuation) completion);
        this.useCase = useCase;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        // A new instance per call keeps each call's resource in its own result field.
        ChallengeResultLogger copy = new ChallengeResultLogger(this.useCase, completion);
        copy.result = value;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure. invoke passes Unit, so execution goes on.
        ResultKt.throwOnFailure(value);
        Resource resource = (Resource) this.result;
        this.useCase.logger.log(BankIdStringsKt.concat("Biometric challenge result: ", resource));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object resource, Object completion) {
        Resource value = (Resource) resource;
        return ((ChallengeResultLogger) b((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }
}
