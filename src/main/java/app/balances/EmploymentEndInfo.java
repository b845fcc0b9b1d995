/*
 * Shows the end-of-employment notice: it picks one of two string resources by `withMyMoney`,
 * formats it with the employer name, styles the name inside the text and draws it with
 * `labelLarge` and spaceNormal top spacing. The body is skipped only when both arguments read as
 * unchanged; an `EmploymentEndLambda` is attached to the restart scope when one exists.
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

import l2.p2_2;

import font.a0_2;

public final class EmploymentEndInfo {
    public static final void showEmploymentEnd(String employerName, boolean withMyMoney, l2.k_2 composer,
            int changed) {
        l2.n_2 startRestartGroup = composer.h(1877795273);
        // Name slot gives 4 or 2 and `withMyMoney` 32 or 16, while bit 128 can only come from
        // `changed`; for example 2|16|128 = 146 allows a skip, but a changed name (4) or a set bit
        // 1 makes it redraw.
        if ((((startRestartGroup.L(employerName) ? 4 : 2) | changed | (startRestartGroup.a(withMyMoney) ? 32 : 16))
                & 147) != 146 || !startRestartGroup.i()) {
            float spaceNormal = Dimens.spaceNormal;
            androidx.compose.ui.e_2 topPadding = androidx.compose.foundation.layout.e_2.g(
                    androidx.compose.ui.e_2.a_2.a, 0.0F, spaceNormal, 0.0F, 0.0F, 13);
            // With `withMyMoney` true the information text is used, otherwise its
            // `without_mymoney` variant; both are formatted with the name alone.
            String string = e4.f_2.a(withMyMoney ? R.string.benefit_info_end_of_employment_information
                    : R.string.benefit_info_end_of_employment_information_without_mymoney, startRestartGroup);
            String strFormat = String.format(string, Arrays.copyOf(new Object[]{employerName}, 1));
            // The employer name is shown in bold inside the formatted text
            c6_2.c(TextStyler.styleSubstring(strFormat, employerName,
                    new m1_2(0L, 0L, a0_2.i, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), 12),
                    topPadding, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    ((AppTypography) startRestartGroup.m(TextStyles.localTypography)).labelLarge, startRestartGroup, 0,
                    131068);
        } else {
            startRestartGroup.F();
        }
        p2_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup == null) {
            return;
        }
        // `changed` is passed in but the lambda does not keep it.
        endRestartGroup.d = new EmploymentEndLambda(employerName, withMyMoney, changed);
    }
}
