/*
 * Composes a welcome block: one layout node holding two white text elements, a title string in the
 * titleLarge style and an intro string in the large heading style with extra padding. When i is 0
 * and the composer allows skipping, nothing is emitted. On exit the restart scope is given a
 * ServiceDefinition carrying i.
 */
package app.ui.screens;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import q1.u_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

import app.di.ServiceDefinition;
import app.theme.Dimens;
import app.theme.Typography;

public final class OnboardingTextKt {
    public static final void OnboardingWelcome(int i, l2.k_2 composer) {
        l2.n_2 composerImpl = composer.h(-790592981);

        // Skipping needs both conditions: no forced bits in i, and i() reporting the composer may
        // skip. F() then keeps the previous output as it is.
        if (i == 0 && composerImpl.i()) {
            composerImpl.F();
        } else {
            u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.n, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(modifierCompanion, composerImpl);

            y3.g_2.o0.getClass();
            d0_2$a nodeConstructor = y3.g_2.a_2.b_5;
            // D() opens the node. When S reports insertion, A() builds a new node; otherwise p()
            // reuses the existing one. The l4_2.a calls then set the measure policy, locals and
            // modifier on the current node.
            composerImpl.D();

            if (composerImpl.S) {
                composerImpl.A(nodeConstructor);
            } else {
                composerImpl.p();
            }

            l4_2.a(columnMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;

            // The composite key hash is written only on insertion or when the stored value
            // differs.
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }

            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);

            String text = e4.f_2.a(R.string.onboarding_legacy_welcome_title, composerImpl);
            long color = e4.a_2.a(R.color.white, composerImpl);

            c6_2.b(text, null, color, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.TitleStyles.INSTANCE.titleLarge, composerImpl, 0, 0, 65530);

            String text1 = e4.f_2.a(R.string.onboarding_intro, composerImpl);
            // Only the fourth of the four padding values is nonzero (Dimens.spacing); the first
            // three are passed as 0.
            androidx.compose.ui.e_2 padding = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    Dimens.spacing, 7);
            long color1 = e4.a_2.a(R.color.white, composerImpl);

            c6_2.b(text1, padding, color1, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.HeadingStyles.INSTANCE.largeHeading.base.textStyle, composerImpl, 0, 0, 65528);
            // V(true) closes the node opened by D(), so it must come after both text children.
            composerImpl.V(true);
        }

        // X() ends the group begun by h(). A null result means there is no scope to update.
        p2_2 scope = composerImpl.X();

        if (scope != null) {
            scope.d = new ServiceDefinition(i);
        }
    }
}
