package app.biometric;

import app.logging.AppLogger;
import app.text.MessageFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.security.Signature;

/**
 * Routes biometric prompt outcomes to the four callbacks supplied at construction.
 */
public final class BiometricAuthCallback extends s.d_2 {
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onLockout;
    public final Function1<Integer, Unit> onError;
    public final Function1<Signature, Unit> onAuthenticated;

    public BiometricAuthCallback(
            Function0<Unit> onCancel,
            Function0<Unit> onLockout,
            Function1<? super Integer, Unit> onError,
            Function1<? super Signature, Unit> onAuthenticated) {
        super(2);
        this.onCancel = onCancel;
        this.onLockout = onLockout;
        this.onError = (Function1<Integer, Unit>) onError;
        this.onAuthenticated = (Function1<Signature, Unit>) onAuthenticated;
    }

    @Override
    public final void m0(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        AppLogger.ConsoleLogger consoleLogger = AppLogger.logger;
        consoleLogger.log(errorCode + " :: " + ((Object) errString));
        // Codes 7 and 9 invoke onLockout, and codes 5, 10 and 13 invoke onCancel. Every other code
        // goes to onError and logs a warning.
        if (errorCode != 5 && errorCode != 7 && errorCode != 13 && errorCode != 9 && errorCode != 10) {
            this.onError.invoke(errorCode);
            Unit unit = Unit.INSTANCE;
            consoleLogger.warn(MessageFormatter.format(errorCode, "Biometry failed (", ")"));
        } else if (errorCode != 5 && errorCode != 10 && errorCode != 13) {
            this.onLockout.invoke();
        } else {
            this.onCancel.invoke();
        }
    }

    @Override
    public final void n0() {
        // Reports an unexplained failure through onError with code 0, not as a cancel.
        AppLogger.logger.log("Authentication failed for an unknown reason");
        this.onError.invoke(0);
    }

    @Override
    public final void o0(v.q_2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        AppLogger.ConsoleLogger consoleLogger = AppLogger.logger;
        v.r_2 cryptoResult = result.a;
        consoleLogger.log("Authentication was successful. Got " + (cryptoResult != null ? cryptoResult.a : null));
        // A success without a crypto object or signature invokes no callback at all.
        if (cryptoResult != null) {
            Signature signature = cryptoResult.a;
            if (signature != null) {
                this.onAuthenticated.invoke(signature);
            }
        }
    }
}
