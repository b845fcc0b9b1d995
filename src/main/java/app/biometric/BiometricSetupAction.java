/*
 * Turns a two-argument invocation into a call to AutofillSupport.showBiometricPrompt. It forwards
 * the four stored callbacks and the BiometricKeyManager together with the caller's composer, then
 * returns Unit. Each invocation repeats the call with the same stored arguments.
 */
package app.biometric;

import app.secrets.BiometricKeyManager;
import app.utils.AutofillSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BiometricSetupAction implements oh0.p_2 {
    public final Function0 startAction;
    public final Function0 cancelAction;
    public final Function1 errorHandler;
    public final Function1 failureHandler;
    public final BiometricKeyManager tokenCallback;

    public BiometricSetupAction(
            Function0 function0,
            Function0 function02,
            Function1 function1,
            Function1 function12,
            BiometricKeyManager tokenCallback,
            int i) {
        this.startAction = function0;
        this.cancelAction = function02;
        this.errorHandler = function1;
        this.failureHandler = function12;
        this.tokenCallback = tokenCallback;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int seed = ch0.c.c(1);
        AutofillSupport.showBiometricPrompt(this.startAction, this.cancelAction, this.errorHandler, this.failureHandler, this.tokenCallback, composer, seed);
        return Unit.INSTANCE;
    }
}
