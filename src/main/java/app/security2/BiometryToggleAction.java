/*
 * Click handler bound to a SecurityViewModel receiver: invoke reads the current SecretsResult from
 * the view model's mutableState and opens the DELETE_BIOMETRY tab when biometricsEnabled is true,
 * otherwise SET_BIOMETRY.
 */
package app.security2;

import app.security.SecretsResult;
import app.securityflow.SecurityAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BiometryToggleAction extends ph0.j_2 implements Function0 {
    @Override
    public final Object invoke() {
        SecurityViewModel receiver = (SecurityViewModel) this.b;
        // The state is read when the handler runs, not when it is built, so the tab chosen follows
        // the value mutableState holds at click time.
        if (((SecretsResult) receiver.mutableState.getValue()).biometricsEnabled) {
            receiver.openSecurityTab(SecurityAction.DELETE_BIOMETRY);
        } else {
            receiver.openSecurityTab(SecurityAction.SET_BIOMETRY);
        }
        return Unit.INSTANCE;
    }

    public BiometryToggleAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
