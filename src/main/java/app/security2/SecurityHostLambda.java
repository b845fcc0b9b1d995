/*
 * Replays SecurityResultHost with the captured delegate and modifier.
 */
package app.security2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecurityHostLambda implements Function2 {
    public final SecurityDelegate securityDelegate;
    public final androidx.compose.ui.e_2 modifier;

    public SecurityHostLambda(SecurityDelegate securityDelegate, androidx.compose.ui.e_2 modifier, int changed) {
        this.securityDelegate = securityDelegate;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Number) obj2).intValue();
        // The changed constructor argument is not stored. Flags always come from the constant 1,
        // and the integer argument is ignored.
        int flags = ch0.c.c(1);
        SecurityResultHostKt.SecurityResultHost(this.securityDelegate, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
