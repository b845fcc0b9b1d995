/*
 * Draws the name section of the edit screen. The section body shows the first and last name as
 * EditInfoRow entries, both passed false, followed by a tip text in captionMedium. The outer
 * function folds both names into a flag int and either takes the F() path or draws. It then stores
 * an EditNameLambda holding the same names.
 */
package editinfo;

import components.Sections;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import l2.p2_2;

import app.theme.AppTypography;
import theme.Spacing;
import app.theme.TextStyles;

public final class EditNameSection {

    public static final void editNameSection(final String firstName, final String lastName, final l2.k_2 composer, final int i) {

        l2.n_2 composer2 = composer.h(-1862927471);

        int dirty = (composer2.L(firstName) ? 4 : 2) | i | (composer2.L(lastName) ? 32 : 16);

        // 19 is 16|2|1 and 18 is 16|2. The F() path needs both names on their lower bit and bit 0
        // of i clear; for example, i = 1 always draws.
        if ((dirty & 19) == 18 && composer2.i()) {
            composer2.F();
        } else {
            // 384 is 256|128, both bits of the third slot, where the body lambda sits.
            Sections.TitledSection(null,
                    R.string.user_edit_name_header,
                    t2.f_2.b(1281158281,
                            new oh0.p_2() {

                                @Override
                                public final Object y(Object o, Object o1) {
                                    l2.k_2 innerComposer = (l2.k_2) o;
                                    // The body uses the same test on its own flags: bit 1 set, bit
                                    // 0 clear, plus innerComposer.i().
                                    if ((((Number) o1).intValue() & 3) == 2 && innerComposer.i()) {
                                        innerComposer.F();
                                    } else {
                                        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.a;
                                        // 3456 is 2048|1024|256|128, both bits for the third and
                                        // fourth arguments, here the plain modifier and false.
                                        EditInfoRows.EditInfoRow(R.string.user_edit_name_first,
                                                firstName,
                                                modifier,
                                                false,
                                                null,
                                                innerComposer,
                                                3456,
                                                16);

                                        // The last-name row gets a modifier built from the shared
                                        // one, with Spacing.spacingMedium as the second of the
                                        // four floats. Its flags therefore drop to 3072, the
                                        // fourth argument's pair only.
                                        androidx.compose.ui.e_2 lastNameModifier = androidx.compose.foundation.layout.e_2.g(modifier, 0.0F, Spacing.spacingMedium, 0.0F, 0.0F, 13);

                                        EditInfoRows.EditInfoRow(R.string.user_edit_name_last,
                                                lastName,
                                                lastNameModifier,
                                                false,
                                                null,
                                                innerComposer,
                                                3072,
                                                16);

                                        androidx.compose.ui.e_2 tipModifier = androidx.compose.foundation.layout.e_2.g(modifier, 0.0F, Spacing.spacingSmall, 0.0F, 0.0F, 13);

                                        // The tip text comes from R.string.profile_edit_name_tip,
                                        // and its style is captionMedium from the AppTypography
                                        // read through TextStyles.typographyCache.
                                        c6_2.b(e4.f_2.a(R.string.profile_edit_name_tip, innerComposer),
                                                tipModifier,
                                                0L,
                                                0L,
                                                0L,
                                                null,
                                                null,
                                                0L,
                                                0,
                                                false,
                                                0,
                                                0,
                                                null,
                                                ((AppTypography) innerComposer.m(TextStyles.typographyCache)).captionMedium,
                                                innerComposer,
                                                0,
                                                0,
                                                65532);
                                    }

                                    return ah0.i0_2.a;
                                }
                            },
                            composer2),
                    composer2,
                    384,
                    1);
        }

        p2_2 scope = composer2.X();
        if (scope != null) {
            // The stored EditNameLambda's y calls editNameSection again with these same names.
            scope.d = new EditNameLambda(firstName, lastName, i);
        }
    }
}
