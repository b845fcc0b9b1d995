/*
 * Draws one agreement as a row holding LegalAgreementIcon and a link text made from the agreement
 * title, with a row semantics block whose action sends the agreement's link url to onLinkClick.
 * The semantics block and the link action are cached in the composer and rebuilt only when their
 * inputs change. On both the skip and body paths it registers a LegalAgreementItemLambda to repeat
 * the call with the same arguments.
 */
package privifen;

import ah0.k0_2;

import components.LinkTextKt;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import j4.m1_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.z1_2;

import app.theme.ColorPalette;
import theme.Spacing;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class LegalAgreementItemKt {
    public static final void LegalAgreementItem(androidx.compose.ui.e_2 modifier, LegalAgreementData legalAgreementData, oh0.l_2 onLinkClick, l2.k_2 composer, int changed) {
        ph0.k_2.h(legalAgreementData, "legalAgreementData");
        l2.n_2 composerImpl = composer.h(-1316110091);
        // Example of the flag arithmetic: with changed 0, an unchanged legalAgreementData adds 16
        // and an unchanged onLinkClick adds 128, giving 150, and 150 & 147 = 146, so the skip
        // branch runs when composerImpl.i() is true; a changed legalAgreementData adds 32 instead,
        // giving 166 & 147 = 130, and the body runs.
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.z(legalAgreementData) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.z(onLinkClick) ? 256 : 128;
        }
        androidx.compose.ui.e_2 usedModifier;
        if ((dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.F();
            usedModifier = modifier;
        } else {
            String label = e4.f_2.a(R.string.onboarding_view_legal_agreement, composerImpl);
            composerImpl.M(775297152);
            boolean semanticsChanged = composerImpl.L(label) | composerImpl.z(legalAgreementData);
            // callbackFlags equals 256 exactly when bit 256 is set without bit 128, as after
            // onLinkClick is reported changed; both cached objects use it to decide a rebuild.
            int callbackFlags = dirty & 896;
            boolean semanticsInvalid = semanticsChanged | callbackFlags == 256;
            Object semantics = composerImpl.x();
            Object empty = l2.k_2.a_2.a;
            // The cached object is reused unless the label, the agreement or onLinkClick is
            // reported changed, or the cache holds the empty value l2.k_2.a_2.a.
            if (semanticsInvalid || semantics == empty) {
                semantics = new LegalAgreementSemantics(label, legalAgreementData, onLinkClick);
                composerImpl.r(semantics);
            }
            oh0.l_2 semanticsBlock = (oh0.l_2) semantics;
            composerImpl.V(false);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.f_2.m(g4.t_2.a(companion,
                    true, semanticsBlock)), 0.0F, 0.0F, 0.0F, Spacing.medium, 7);
            y2.e_2.b_2 verticalAlignment = y2.c.a_2.k;
            b2_2 rowPolicy = z1_2.a(q1.b_2.a, verticalAlignment, composerImpl, 48);
            int compoundKeyHash = Long.hashCode(composerImpl.T);
            g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c.c(rowModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(rowPolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compoundKeyHash)) {
                i1.b_2.d(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
            }
            l4_2.a(materialized, composerImpl, y3.g_2.a_2.d_4);
            LegalAgreementComposables.LegalAgreementIcon(0, composerImpl);
            // The title is formatted into the onboarding_view_data_and_privacy string, and that
            // same text is passed as both first arguments of buildLinkText with the tag
            // "legal_agreement_link".
            String text = e4.f_2.b(R.string.onboarding_view_data_and_privacy, new Object[]{legalAgreementData.legalAgreement.getTitle()}, composerImpl);
            androidx.compose.ui.e_2 textModifier = k0_2.c(companion);
            m1_2 linkStyle = new m1_2(ColorPalette.linkText, 0L, null, null, null, null, null, 0L, null, null, null, 0L, u4.i_2.c, null,
                    61438);
            composerImpl.M(67742675);
            boolean linkInvalid = callbackFlags == 256 | composerImpl.z(legalAgreementData);
            Object linkAction = composerImpl.x();
            if (linkInvalid || linkAction == empty) {
                linkAction = new LegalAgreementLinkAction(onLinkClick, legalAgreementData);
                composerImpl.r(linkAction);
            }
            oh0.a_2 onClick = (oh0.a_2) linkAction;
            composerImpl.V(false);
            c6_2.c(LinkTextKt.buildLinkText(text, text, "legal_agreement_link", linkStyle, onClick), textModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    null, null, composerImpl, 0, 262140);
            composerImpl.V(true);
            // On the body path the restart lambda gets companion, not the caller's modifier, which
            // this body never reads; the skip path passes modifier through unchanged.
            usedModifier = companion;
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new LegalAgreementItemLambda(usedModifier, legalAgreementData, onLinkClick, changed);
        }
    }
}
