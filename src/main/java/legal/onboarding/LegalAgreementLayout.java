/*
 * Builds the legal-agreement body as two nested layout nodes made with the same s_2.a arrangement
 * and alignment. The inner, weighted node holds an optional country dropdown, the title, the
 * privacy text and the agreement list, and a continue surface follows it. Content packs one change
 * field per argument into an int and skips the body when that int and the composer allow.
 * Otherwise it routes shifted bits of that int to each child call. On both paths it registers a
 * LegalScreenLambda holding its arguments, whose invoke calls Content again.
 */
package legal.onboarding;

import ah0.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.compose2.ClickableSurfaceComponents;
import app.errors.UiError;
import app.livedata.TextStyler;
import app.theme.Spacing;
import app.theme.Typography;
import app.ui.compose.CountryDropdown;

import fi.eventbrokers.sporttipassimobile.R;

import privifen.LegalAgreementState;

import j2.c6_2;

import j4.x1_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import oh0.Function0;
import oh0.Function1;
import oh0.Function2;

import ph0.Intrinsics;

import q1.b_2$k;
import q1.s_2;
import q1.u_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class LegalAgreementLayout {
    /**
     * contentState is the boolean that LegalScreenContent fills from
     * PriviFenUiState.loading, and checked is the UiError. A non-null checked adds the
     * country dropdown. The title resource id takes the first two-bit field.
     */
    public static final void Content(
            LegalAgreementState legalAgreementStates,
            boolean contentState,
            UiError checked,
            Function2 onToggleChange,
            Function1 handleLegalAgreementClick,
            Function0 onContinueClicked,
            l2.k_2 composer,
            int i
    ) {
        l2.n_2 composerB = composer.h(20548936);
        // Each argument gets a field of two values, three bits apart from the next: the higher
        // value when the composer's check on it returns true, the lower otherwise. For example,
        // contentState adds 0x100 when a(contentState) is true and 0x80 when false.
        int changed = i | (composerB.d(R.string.onboarding_data_and_privacy_title) ? 0x4 : 0x2);
        changed |= composerB.z(legalAgreementStates) ? 0x20 : 0x10;
        changed |= composerB.a(contentState) ? 0x100 : 0x80;
        changed |= composerB.z(checked) ? 0x800 : 0x400;
        changed |= composerB.z(onToggleChange) ? 0x4000 : 0x2000;
        changed |= composerB.z(handleLegalAgreementClick) ? 0x20000 : 0x10000;
        changed |= composerB.z(onContinueClicked) ? 0x100000 : 0x80000;
        // 599186 is 0x92492. The mask keeps bit 0x1 and the lower bit of all seven fields, so the
        // skip needs bit 0x1 of i clear and every lower bit set. A true check sets only the higher
        // bit, so it blocks the skip unless i already carried that field's lower bit.
        if ((changed & 0x92493) == 599186 && composerB.i()) {
            composerB.F();
        }
        else {
            float f = Spacing.sectionSpacing;
            androidx.compose.ui.e_2.a_2 modifierA = androidx.compose.ui.e_2.a_2.a;
            // Only the second float is non-zero. The 13 (0b1101) has that float's bit cleared,
            // just as the later calls that supply only the fourth float pass 7 (0b0111).
            androidx.compose.ui.e_2 modifierG = androidx.compose.foundation.layout.e_2.g(modifierA, 0.0f, f, 0.0f, 0.0f, 13);
            b_2$k arrangement = q1.b_2.c;
            y2.e_2.a_2 alignment = y2.c.a_2.m;
            u_2 u_2A = s_2.a(arrangement, alignment, composerB, 0);
            // The hash of T and the P() value are taken before D(). A(a_24) or p() is then chosen
            // by S, and l4_2.a applies the layout, P() value and modifier with g_4, f_4 and d_4.
            // The inner node below repeats this sequence with the same helpers.
            int iHashCode = Long.hashCode(composerB.T);
            g2_2 g2_2P = composerB.P();
            androidx.compose.ui.e_2 modifierInterceptedModifier = androidx.compose.ui.c.c(modifierG, composerB);
            y3.g_2.o0.getClass();
            d0_2$a a_24 = y3.g_2.a_2.b_5;
            composerB.D();
            if (composerB.S) {
                composerB.A(a_24);
            }
            else {
                composerB.p();
            }
            g_2$a_2$d a_22 = y3.g_2.a_2.g_4;
            l4_2.a(u_2A, composerB, a_22);
            g_2$a_2$f a_23 = y3.g_2.a_2.f_4;
            l4_2.a(g2_2P, composerB, a_23);
            g_2$a_2$a a_25 = y3.g_2.a_2.j;
            // i1.b_2.d runs only when S is true or the value x() returns differs from the current
            // hash. An unchanged hash skips it.
            if (composerB.S || !Intrinsics.areEqual(composerB.x(), iHashCode)) {
                i1.b_2.d(iHashCode, composerB, iHashCode, a_25);
            }
            g_2$a_2$e a_26 = y3.g_2.a_2.d_4;
            l4_2.a(modifierInterceptedModifier, composerB, a_26);
            if (!(1.0f > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // The inner node's modifier combines a LayoutWeightElement of weight 1.0f with fill
            // true and et.i0_2.c(composerB) through et.i0_2.e.
            androidx.compose.ui.e_2 modifierScrollable = et.i0_2.e(
                    new LayoutWeightElement(1.0f, true),
                    et.i0_2.c(composerB));
            u_2 u_2A2 = s_2.a(arrangement, alignment, composerB, 0);
            int iHashCode2 = Long.hashCode(composerB.T);
            g2_2 g2_2P2 = composerB.P();
            androidx.compose.ui.e_2 modifierInterceptedModifier2 = androidx.compose.ui.c.c(modifierScrollable, composerB);
            composerB.D();
            if (composerB.S) {
                composerB.A(a_24);
            }
            else {
                composerB.p();
            }
            l4_2.a(u_2A2, composerB, a_22);
            l4_2.a(g2_2P2, composerB, a_23);
            if (composerB.S || !Intrinsics.areEqual(composerB.x(), iHashCode2)) {
                i1.b_2.d(iHashCode2, composerB, iHashCode2, a_25);
            }
            l4_2.a(modifierInterceptedModifier2, composerB, a_26);
            // M(1763074606) and V(false) surround the conditional call, so both the null and
            // non-null paths pass through the same pair.
            composerB.M(1763074606);
            if (checked != null) {
                // The final int carries checked's field into the second-argument slot: 0x800 >> 6
                // & 0x70 = 0x20, matching checked as the second argument. 0xc00 is fixed, and 500
                // is passed as the last int.
                CountryDropdown.countryDropdown(
                        androidx.compose.foundation.layout.e_2.g(modifierA, 0.0f, 0.0f, 0.0f, Spacing.itemSpacing, 7),
                        checked,
                        null,
                        1,
                        false,
                        null,
                        false,
                        false,
                        null,
                        composerB,
                        changed >> 6 & 0x70 | 0xc00,
                        500);
                Unit unit = Unit.INSTANCE;
            }
            composerB.V(false);
            // The title string is fetched with e4.f_2.a each time the body runs, then passed
            // through TextStyler.parseBoldMarkers before c6_2.c draws it with titleMedium.
            j4.c cVarParseBoldMarkers = TextStyler.parseBoldMarkers(e4.f_2.a(R.string.onboarding_data_and_privacy_title, composerB));
            x1_2 titleMedium = Typography.TitleStyles.INSTANCE.titleMedium;
            c6_2.c(cVarParseBoldMarkers,
                    androidx.compose.foundation.layout.e_2.g(modifierA, 0.0f, 0.0f, 0.0f, Spacing.screenPadding, 7)
                    .n(androidx.compose.foundation.layout.f_2.a), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, titleMedium,
                    composerB, 0, 131068);
            // legalAgreementStates is dereferenced here and below without a null test, so it must
            // be non-null whenever the body runs.
            PrivacyTextKt.PrivacyText(legalAgreementStates.privacyText, composerB, 0);
            // Two fields move into AgreementList's slots. handleLegalAgreementClick's 0x20000 >>
            // 12 = 0x20 lands in mask 0x70 (second argument), and onToggleChange's 0x4000 >> 6 =
            // 0x100 lands in mask 0x380 (third argument).
            AgreementListKt.AgreementList(legalAgreementStates.getAgreementItems(), handleLegalAgreementClick, onToggleChange, composerB,
                    changed >> 12 & 0x70 | changed >> 6 & 0x380);
            composerB.V(true);
            // The third argument is true only when canContinue holds and contentState is false;
            // canContinue true with contentState true gives false. Bits: contentState's 0x100 >> 3
            // = 0x20 goes to slot 0x70, and onContinueClicked's 0x100000 >> 9 = 0x800 goes to slot
            // 0x1c00. 0x6000 is fixed for the fifth argument.
            ClickableSurfaceComponents.SelectableSurface(
                    null,
                    contentState,
                    legalAgreementStates.canContinue && !contentState,
                    onContinueClicked,
                    OnboardingPreviewsKt.continueButtonPreview,
                    composerB,
                    changed >> 3 & 0x70 | 0x6000 | changed >> 9 & 0x1c00,
                    1);
            composerB.V(true);
        }
        // This runs after both the skip and the build path. A non-null X() result gets in d a
        // LegalScreenLambda carrying this call's arguments and its original i.
        p2_2 p2_2X = composerB.X();
        if (p2_2X != null) {
            p2_2X.d = new LegalScreenLambda(
                    legalAgreementStates,
                    contentState,
                    checked,
                    onToggleChange,
                    handleLegalAgreementClick,
                    onContinueClicked,
                    i);
        }
    }
}
