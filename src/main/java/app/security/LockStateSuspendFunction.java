/*
 * Combines a secrets status and a user with the access token captured at creation into one
 * LockState, and logs the inputs on every evaluation. invoke copies the function with the new
 * status and user and runs invokeSuspend directly. The checks run in a fixed order, so an earlier
 * one wins: first the pending check on the use case's secretsRepository, then token validity while
 * a PIN is set, then whether biometrics or a REQUIRED dalmeRia calls for setup.
 */
package app.security;

import app.biometric.SecretsStatus;
import logging.AppLogger.Logger;
import domain.resource.Resource;
import domain.user.DalmeRiaState;
import domain.user.User;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "fi.velriria.mobile.domain.security.LockUseCase$invoke$2$1", f = "LockUseCase.kt", l = {}, m = "invokeSuspend")
public final class LockStateSuspendFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public SecretsStatus secretsStatus;
    public User user;

    public final LockUseCase lockUseCase;
    public final AccessToken accessToken;

    public LockStateSuspendFunction(LockUseCase lockUseCase, AccessToken accessToken, Continuation<? super LockStateSuspendFunction> completion) {
        super(4, (Continuation) completion);
        this.lockUseCase = lockUseCase;
        this.accessToken = accessToken;
    }

    @Override
    public final Object invoke(Object resource, Object secretsStatus, Object user, Object completion) {
        Resource unusedResource = (Resource) resource;
        // A fresh copy per call keeps one emission's status and user apart from the next.
        LockStateSuspendFunction copy = new LockStateSuspendFunction(this.lockUseCase, this.accessToken, (Continuation) completion);
        copy.secretsStatus = (SecretsStatus) secretsStatus;
        copy.user = (User) user;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        SecretsStatus status = this.secretsStatus;
        User currentUser = this.user;
        LockUseCase useCase = this.lockUseCase;
        Logger logger = useCase.logger;
        // A null user gives a null dalmeRia in the log and never counts as strong auth required.
        DalmeRiaState dalmeRiaState = currentUser != null ? currentUser.dalmeRia : null;
        String secretsStatusText = String.valueOf(status);
        AccessToken token = this.accessToken;
        String message = "New status: secretsStatus=" + secretsStatusText + ", accessToken=" + token + ", user.dalmeRia=" + dalmeRiaState;
        int needsBiometrics = 0;
        logger.log(message);
        int dalmeRiaRequired = (currentUser != null ? currentUser.dalmeRia : null) == DalmeRiaState.REQUIRED ? 1 : 0;
        int pinSet;
        if (status != null && status.isPinSet()) {
            pinSet = 1;
        } else {
            pinSet = 0;
        }
        // Biometrics count as needed only when they are enabled and no PIN is set. With a PIN set,
        // this value stays 0.
        if (status != null && status.isBiometricEnabled() && pinSet == 0) {
            needsBiometrics = 1;
        }
        if (!useCase.secretsRepository.isPending()) {
            // When isPending() is false, the result is Unlocked whatever the token, PIN or user.
            return LockUseCase.LockState.Unlocked.INSTANCE;
        }
        if (!token.isValidFor(0L) && pinSet != 0) {
            // Example: pending, PIN set and a token status of Expired make isValidFor(0) false, so
            // the result is Locked with a null expiry status.
            return new LockUseCase.LockState.Locked(null);
        }
        if (needsBiometrics == 0 && dalmeRiaRequired == 0) {
            return LockUseCase.LockState.Unlocked.INSTANCE;
        }
        SecretsStatus.PinStatus pinStatus;
        if (status == null || (pinStatus = status.getPinStatus()) == null) {
            pinStatus = SecretsStatus.PinStatus.DISABLED;
        }
        DalmeRiaState dalmeRia = currentUser != null ? currentUser.dalmeRia : DalmeRiaState.UNKNOWN;
        // Example: pending, PIN set, a Refreshed token with a future expiry and a user with
        // REQUIRED give SetupRequired(REQUIRED, the status's PinStatus). A null status gives
        // DISABLED, and a null user gives UNKNOWN.
        return new LockUseCase.LockState.SetupRequired(dalmeRia, pinStatus);
    }
}
