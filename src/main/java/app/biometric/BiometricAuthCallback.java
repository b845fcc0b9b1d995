/*
 * Receives the outcome of an androidx BiometricPrompt session and routes it to one of four
 * caller-supplied Kotlin callbacks, logging each event through AppLogger.logger. Errors are split
 * by numeric code into cancel, lockout or generic error. A rejected attempt becomes a generic
 * error with code 0. A success hands on the Signature carried by the prompt's CryptoObject.
 */
package app.biometric;

import androidx.biometric.BiometricPrompt;
import logging.AppLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.security.Signature;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onLockout;
    public final Function1<Integer, Unit> onError;
    public final Function1<Signature, Unit> onAuthenticated;

    public BiometricAuthCallback(
            Function0<Unit> onCancel,
            Function0<Unit> onLockout,
            Function1<? super Integer, Unit> onError,
            Function1<? super Signature, Unit> onAuthenticated) {
        super();
        this.onCancel = onCancel;
        this.onLockout = onLockout;
        // The wildcard-typed callbacks are cast to exact generic types for storage; generics are
        // erased, so these casts do no check at runtime.
        this.onError = (Function1<Integer, Unit>) onError;
        this.onAuthenticated = (Function1<Signature, Unit>) onAuthenticated;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        AppLogger.ConsoleLogger consoleLogger = AppLogger.logger;
        consoleLogger.log(errorCode + " :: " + ((Object) errString));
        // Codes 5, 7, 9, 10 and 13 are handled without onError; every other code goes to onError
        // and is then logged as a warning. Example: code 11 calls onError(11) and warns "Biometry
        // failed (11)".
        if (errorCode != 5 && errorCode != 7 && errorCode != 13 && errorCode != 9 && errorCode != 10) {
            this.onError.invoke(errorCode);
            Unit unit = Unit.INSTANCE;
            consoleLogger.warn("Biometry failed (" + errorCode + ")");
        } else if (errorCode != 5 && errorCode != 10 && errorCode != 13) {
            this.onLockout.invoke();
        } else {
            this.onCancel.invoke();
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        AppLogger.logger.log("Authentication failed for an unknown reason");
        // A rejected attempt reaches onError as code 0, the same callback used for the unrouted
        // error codes.
        this.onError.invoke(0);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        AppLogger.ConsoleLogger consoleLogger = AppLogger.logger;
        BiometricPrompt.CryptoObject cryptoResult = result.getCryptoObject();
        consoleLogger.log("Authentication was successful. Got " + (cryptoResult != null ? cryptoResult.getSignature() : null));
        // onAuthenticated runs only when the result has both a CryptoObject and a non-null
        // Signature; otherwise the success is only logged and no callback fires.
        if (cryptoResult != null) {
            Signature signature = cryptoResult.getSignature();
            if (signature != null) {
                this.onAuthenticated.invoke(signature);
            }
        }
    }
}
