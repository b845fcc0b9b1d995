/*
 * Click handler that opens the CHANGE_PIN security tab on its SecurityViewModel receiver and
 * returns Unit.
 */
package app.security2;

import app.securityflow.SecurityAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangePinAction extends ph0.j_2 implements Function0 {
    @Override
    public final Object invoke() {
        SecurityViewModel receiver = (SecurityViewModel) this.b;
        // Dereferences the receiver first, so a null receiver fails here with a
        // NullPointerException before any tab opens.
        receiver.getClass();
        receiver.openSecurityTab(SecurityAction.CHANGE_PIN);
        return Unit.INSTANCE;
    }

    public ChangePinAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
