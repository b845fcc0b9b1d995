/*
 * Click handler for the PIN button that reads the current SecretsResult from its SecurityViewModel
 * receiver and opens DELETE_PIN when PinStatesKt.isPinActive accepts the pin status, otherwise
 * SETUP_SECURITY, so a user without an active PIN is sent to setup rather than deletion.
 */
package app.security2;

import app.biometric.PinStatesKt;
import app.security.SecretsResult;
import app.securityflow.SecurityAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinButtonAction extends ph0.j_2 implements Function0 {
    @Override
    public final Object invoke() {
        SecurityViewModel receiver = (SecurityViewModel) this.b;
        receiver.openSecurityTab(PinStatesKt.isPinActive(((SecretsResult) receiver.mutableState.getValue()).pinStatus) ? SecurityAction.DELETE_PIN : SecurityAction.SETUP_SECURITY);
        return Unit.INSTANCE;
    }

    public PinButtonAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
