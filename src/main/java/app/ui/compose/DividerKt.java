/*
 * Emits a box of full width filled with ColorPalette.divider through f3.r1_2.a. It skips only when
 * changed is 0 and composerImpl.i() is true. On every path it registers a ModuleDefinition holding
 * changed as the restart action.
 */
package app.ui.compose;

import app.di3.ModuleDefinition;
import app.theme.ColorPalette;

public final class DividerKt {
    public static final void Divider(int changed, l2.k_2 composer) {
        l2.n_2 composerImpl = composer.h(1696487544);
        if (changed != 0 || !composerImpl.i()) {
            q1.h_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.f_2.c(androidx.compose.ui.e_2.a_2.a,
                    1.0F), ColorPalette.divider, f3.r1_2.a), composerImpl, 6);
        } else {
            composerImpl.F();
        }
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ModuleDefinition(changed);
        }
    }
}
