/*
 * Shows a short message for the latest SecurityEvent from a SecurityDelegate. observeState() is
 * read as composable state. The content is visible only while the value is a
 * SecurityEvent.SecurityEventType, uses Transitions.exitTransition, and is drawn by
 * SecurityToastContent. A SecurityHostLambda is stored so the call can be replayed.
 */
package app.security2;

import app.theme.Transitions;
import kotlin.jvm.internal.Intrinsics;
import l2.p2_2;

public final class SecurityResultHostKt {
    public static final void SecurityResultHost(final SecurityDelegate securityDelegate, androidx.compose.ui.e_2 modifier, l2.k_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(securityDelegate, "securityDelegate");
        final l2.n_2 composerImpl = composer.h(917269913);
        int delegateFlag;
        if (composerImpl.L(securityDelegate)) {
            delegateFlag = 4;
        } else {
            delegateFlag = 2;
        }
        // The modifier group is forced to 48 and only the delegate is compared. With changed 0 and
        // an equal delegate, dirty is 2|48 = 0x32, and 0x32 & 0x13 = 0x12, so the body is bypassed
        // if i() returns true.
        int dirty = changed | 48 | delegateFlag;
        if ((dirty & 0x13) == 0x12 && composerImpl.i()) {
            composerImpl.F();
        } else {
            SecurityEvent value = (SecurityEvent) gp.k_2.b(securityDelegate.observeState(), composerImpl).getValue();
            i1.d0_2.c(value instanceof SecurityEvent.SecurityEventType, null, null, Transitions.exitTransition, null, t2.f_2.b(2094820465, new SecurityToastContent(value), composerImpl), composerImpl, 196608, 22);
            // From here on modifier holds the empty companion, and that value is what the replay
            // lambda receives.
            modifier = androidx.compose.ui.e_2.a_2.a;
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new SecurityHostLambda(securityDelegate, modifier, changed);
        }
    }
}
