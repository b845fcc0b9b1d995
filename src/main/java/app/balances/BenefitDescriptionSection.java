/*
 * Draws two paragraphs of benefit description in a column: the first formats
 * `benefit_info_description_1` with the employer name and applies an extra style to the name's
 * place in that text, the second shows `benefit_info_description_2` below it with spaceNormal top
 * spacing. Both use the `labelLarge` typography read from `TextStyles.localTypography`. A
 * `RestartLambda` is attached to the restart scope whenever one exists.
 */
package app.balances;

import app.livedata.TextStyler;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.TextStyles;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import j4.m1_2;

import java.util.Arrays;

import l2.g2_2;
import l2.h4_2;
import l2.l4_2;
import l2.p2_2;

import font.a0_2;

import q1.u_2;

import shared.RestartLambda;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class BenefitDescriptionSection {
    public static final void showBenefitDescription(String employerName, androidx.compose.ui.e_2 modifier,
            l2.k_2 composer, int changed) {
        l2.n_2 startRestartGroup = composer.h(-1705179639);
        androidx.compose.ui.e_2 usedModifier;
        // 48 is always or-ed in for the modifier slot and mask 19 is 1+2+16, so only the name slot
        // and bit 1 decide. Example: name unchanged (2) with changed 0 gives 50, and 50 & 19 = 18,
        // so it can skip; a changed name gives 4|48 = 52 and 52 & 19 = 16, so it redraws.
        if ((((startRestartGroup.L(employerName) ? 4 : 2) | changed | 48) & 19) != 18 || !startRestartGroup.i()) {
            u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, startRestartGroup, 0);
            int currentCompositeKeyHash = startRestartGroup.H();
            g2_2 currentCompositionLocalMap = startRestartGroup.P();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            // The column is built on the companion, so the modifier argument is not used by this
            // layout.
            androidx.compose.ui.e_2 materializedColumn = androidx.compose.ui.c.c(companion, startRestartGroup);
            d0_2$a constructor = y3.g_2.a_2.b_5;
            startRestartGroup.D();
            if (startRestartGroup.S) {
                startRestartGroup.A(constructor);
            } else {
                startRestartGroup.p();
            }
            l4_2.a(columnMeasurePolicy, startRestartGroup, y3.g_2.a_2.g_4);
            l4_2.a(currentCompositionLocalMap, startRestartGroup, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (startRestartGroup.S || !ph0.k_2.c(startRestartGroup.x(), currentCompositeKeyHash)) {
                i1.b_2.d(currentCompositeKeyHash, startRestartGroup, currentCompositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedColumn, startRestartGroup, y3.g_2.a_2.d_4);
            String string = e4.f_2.a(R.string.benefit_info_description_1, startRestartGroup);
            // The resource string must hold one format placeholder for the employer name, which is
            // the only argument given.
            String strFormat = String.format(string, Arrays.copyOf(new Object[]{employerName}, 1));
            // The same name is passed as the substring to style, so its occurrence in the
            // formatted text gets the extra span style.
            j4.c description = TextStyler.styleSubstring(strFormat, employerName,
                    new m1_2(0L, 0L, a0_2.i, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), 12);
            h4_2 typographyLocal = TextStyles.localTypography;
            c6_2.c(description, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    ((AppTypography) startRestartGroup.m(typographyLocal)).labelLarge, startRestartGroup, 0, 131070);
            androidx.compose.ui.e_2 topPadding = androidx.compose.foundation.layout.e_2.g(companion, 0.0F,
                    Dimens.spaceNormal, 0.0F, 0.0F, 13);
            c6_2.b(e4.f_2.a(R.string.benefit_info_description_2, startRestartGroup), topPadding, 0L, 0L, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ((AppTypography) startRestartGroup.m(typographyLocal)).labelLarge,
                    startRestartGroup, 0, 0, 65532);
            startRestartGroup.V(true);
            // After drawing, the companion is what is handed on to the restart lambda; on a skip
            // the caller's modifier is handed on.
            usedModifier = companion;
        } else {
            startRestartGroup.F();
            usedModifier = modifier;
        }
        p2_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new RestartLambda(changed, 2, employerName, usedModifier);
    }
}
