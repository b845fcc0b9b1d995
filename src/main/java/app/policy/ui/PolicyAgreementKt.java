/*
 * Draws the policy agreement card. PolicyAgreement builds a node whose modifier uses
 * AppTokens.cornerRadius, ColorPalette.colorSlot03 and AppTokens.cardPadding. Inside it puts
 * either the linked agreement text (AgreementWithLink, ordinal 0) or the plain policy text
 * (PolicyText, ordinal 1), followed by a CustomToggle wired to toggleTermsAgreement. Each function
 * first folds per-argument change checks into a dirty bit mask and skips its body when the mask
 * reports every argument unchanged and composerImpl.i() is true. It then stores an updater object
 * on the scope from composerImpl.X() that can repeat the call. Child calls receive bits of the
 * parent's mask moved into their own argument slots.
 */
package app.policy.ui;

import ah0.i0_2;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import app.theme.AppTokens;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.TextStyles;

import app.ui.compose.CustomToggleKt;

import f3.r1_2;

import fi.eventbrokers.sporttipassimobile.R;

import g4.t_2;

import app.regex.v_2;

import j2.c6_2;

import j4.m1_2;
import j4.v1_2;
import j4.x1_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import l2.g2_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.c2_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class PolicyAgreementKt {
    /**
     * Shows the policy text with the part equal to
     * R.string.bike_benefit_policy_agreement_link_part styled and bound to a LinkClickListener.
     * The whole text is exposed to semantics as one element whose action calls onLinkClicked.
     */
    public static final void AgreementWithLink(androidx.compose.ui.e_2 modifier, BikePolicyKind policyType,
            oh0.a_2<i0_2> onLinkClicked, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(327511371);
        int dirty;
        // Each argument owns a 3-bit slot of changed: modifier uses mask 6, policyType 48 and
        // onLinkClicked 384. A zero slot means the caller gave no answer, so composerImpl.L or z
        // is asked and the slot gets the changed value (4, 32, 256) or the same value (2, 16,
        // 128).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.L(policyType) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.z(onLinkClicked) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the same and changed bits of all three slots. The body is skipped
        // only when the result is exactly 146 (2+16+128: every argument the same, bit 0 clear) and
        // composerImpl.i() is true. For example, changed=0 with every L and z call false gives
        // dirty=146.
        if ((dirty & 147) != 146 || !composerImpl.i()) {
            String linkPart = e4.f_2.a(R.string.bike_benefit_policy_agreement_link_part, composerImpl);
            String policyText = e4.f_2.a(policyType.textRes, composerImpl);
            composerImpl.M(169837273);
            StringBuilder builder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList list = new ArrayList<>();
            new ArrayList<>();
            builder.append(policyText);
            v1_2 linkStyles = new v1_2(new m1_2(ColorPalette.colorSlot16, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, u4.i_2.c, null, 61438), 14);
            composerImpl.M(-421797978);
            // onClickBits is the onLinkClicked slot (896). A value of 256 means the callback was
            // reported changed, which forces a new LinkClickListener.
            int onClickBits = dirty & 896;
            int onClickChanged = onClickBits == 256 ? 1 : 0;
            Object cachedListener = composerImpl.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            // Otherwise the listener read back from the composer slot is reused, so the same
            // object is kept across passes until the callback changes. An empty slot, as on the
            // first pass, also creates one.
            if (onClickChanged != 0 || cachedListener == empty) {
                cachedListener = new LinkClickListener(onLinkClicked);
                composerImpl.r(cachedListener);
            }
            j4.j_2 linkListener = (j4.j_2) cachedListener;
            composerImpl.V(false);
            j4.i_2.a_2 clickableLink = new j4.i_2.a_2("Clickable text", linkStyles, linkListener);
            // Both offsets come from the same v_2.A call, and the range ends linkPart.length()
            // past that position. For example, if v_2.A returns 10 and linkPart has 5 characters,
            // the range is 10 to 15.
            int linkStart = v_2.A(policyText, linkPart, 0, false, 6);
            int linkIndex = v_2.A(policyText, linkPart, 0, false, 6);
            int linkEnd = linkPart.length() + linkIndex;
            list.add(new j4.c.b_2.a_2(clickableLink, linkStart, linkEnd, 8));
            String text = builder.toString();
            ArrayList ranges = new ArrayList<>(list.size());
            int size = list.size();
            // Each collected range is finished against builder.length(), the full text length,
            // before the annotated string is built. Here the list holds only the link range.
            for (int index = 0; index < size; index++) {
                ranges.add(((j4.c.b_2.a_2) list.get(index)).a(builder.length()));
            }
            j4.c annotatedString = new j4.c(text, ranges);
            composerImpl.V(false);
            String actionLabel = e4.f_2.a(R.string.a11y_action_open, composerImpl);
            composerImpl.M(169860656);
            // The non-short-circuit | runs all three L calls on every pass, so the same sequence
            // of checks happens even when an earlier term is already true. Any change rebuilds the
            // block with the current label, link part and text.
            boolean semanticsChanged = onClickBits == 256 | (composerImpl.L(actionLabel) | composerImpl.L(linkPart))
                    | composerImpl.L(annotatedString);
            Object cachedSemantics = composerImpl.x();
            if (semanticsChanged || cachedSemantics == empty) {
                cachedSemantics = new AgreementSemanticsBlock(actionLabel, linkPart, annotatedString, onLinkClicked);
                composerImpl.r(cachedSemantics);
            }
            oh0.l_2 semanticsBlock = (oh0.l_2) cachedSemantics;
            composerImpl.V(false);
            AtomicInteger semanticsIds = t_2.a;
            // The semantics block replaces the text's own semantics through a
            // ClearAndSetSemanticsElement appended to the caller's modifier. The text uses
            // bodyLarge from the typography read through TextStyles.typographyCache.
            c6_2.c(annotatedString, modifier.n(new ClearAndSetSemanticsElement(semanticsBlock)), 0L, 0L, 0L, null,
                    0L, 0, false, 0, 0, null, null,
                    ((AppTypography) composerImpl.m(TextStyles.typographyCache)).bodyLarge, composerImpl, 0, 131068);
        } else {
            composerImpl.F();
        }
        // Runs on skipped and full passes alike. The updater receives the original changed rather
        // than dirty, so a repeat call checks again every slot the caller left at zero.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new AgreementLinkUpdater(modifier, policyType, onLinkClicked, changed);
        }
    }

    /**
     * Shows the plain text of policyType.textRes in bodyLarge, with no link and no semantics
     * block.
     */
    public static final void PolicyText(androidx.compose.ui.e_2 modifier, BikePolicyKind policyType,
            l2.k_2 composer, int changed) {
        int dirty;
        l2.n_2 composerImpl = composer.h(-853217927);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.L(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.L(policyType) ? 32 : 16;
        }
        // Only the modifier (6) and policyType (48) slots exist here. So 19 is 1+2+16, and 18
        // (2+16) means both arguments are the same and bit 0 is clear.
        if ((dirty & 19) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            x1_2 bodyLarge = ((AppTypography) composerImpl.m(TextStyles.typographyCache)).bodyLarge;
            // (dirty << 3) & 112 moves the modifier slot from 2/4 to 16/32, the slot of c6_2.b's
            // second argument, where the modifier is passed. The text is looked up here, so its
            // slot stays 0.
            c6_2.b(e4.f_2.a(policyType.textRes, composerImpl), modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0,
                    0, null, bodyLarge, composerImpl, (dirty << 3) & 112, 0, 65532);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // Keeps the original changed so that a repeat call rechecks both open slots.
            scope.d = new AgreementTextUpdater(modifier, policyType, changed);
        }
    }

    /**
     * Lays out the card: the text variant chosen by policyType.ordinal(), then a CustomToggle
     * labelled with the same policy text and bound to agreementToggled and toggleTermsAgreement.
     */
    public static final void PolicyAgreement(androidx.compose.ui.e_2 modifier, BikePolicyKind policyType,
            boolean agreementToggled, oh0.a_2 onLinkClicked, oh0.l_2 toggleTermsAgreement, l2.k_2 composer,
            int changed) {
        int dirty;
        ph0.k_2.h(policyType, "policyType");
        ph0.k_2.h(onLinkClicked, "onLinkClicked");
        ph0.k_2.h(toggleTermsAgreement, "toggleTermsAgreement");
        l2.n_2 composerImpl = composer.h(-1436054289);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.L(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.L(policyType) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.a(agreementToggled) ? 256 : 128;
        }
        // There are five slots here. agreementToggled is checked with composerImpl.a (mask 384),
        // and the two callbacks with z (3072 and 24576).
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.z(onLinkClicked) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.z(toggleTermsAgreement) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the same value of all five slots, and 9363 adds bit 0. Any
        // changed slot or a set bit 0 therefore runs the body.
        if ((dirty & 9363) != 9362 || !composerImpl.i()) {
            androidx.compose.ui.e_2 surfaceModifier = androidx.compose.foundation.a_2.b(
                    ar.l_2.f(modifier, w1.f_2.b(AppTokens.cornerRadius)), ColorPalette.colorSlot03, r1_2.a);
            float cardPadding = AppTokens.cardPadding;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.c(surfaceModifier,
                    cardPadding);
            y2.e_2.b_2 verticalAlignment = y2.c.a_2.k;
            b2_2 measurePolicy = z1_2.a(q1.b_2.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.H();
            g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(paddedModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            // A(nodeFactory) runs when composerImpl.S is true and p() otherwise. The measure
            // policy, locals and materialized modifier are then written with l4_2.a.
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(measurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The composite key hash is written through i1.b_2.d only when S is true or when the
            // value in the composer slot differs from compositeKeyHash.
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            int ordinal = policyType.ordinal();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            // Ordinal 0 draws AgreementWithLink and ordinal 1 draws PolicyText. Each branch opens
            // its own M group with a distinct key and closes it with V(false).
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composerImpl.M(221267392);
                    composerImpl.V(false);
                    // Any other ordinal throws ah0.o_2 after closing the group it opened.
                    throw new ah0.o_2();
                }
                composerImpl.M(221277488);
                // Both children get the same child modifier built from companion, with cardPadding
                // as the third padding value. They do not receive the card modifier passed in.
                PolicyText(androidx.compose.foundation.layout.e_2.g(c2_2.a(companion, 1.0f), 0.0f, 0.0f, cardPadding,
                        0.0f, 11), policyType, composerImpl, dirty & 112);
                composerImpl.V(false);
            } else {
                composerImpl.M(221269137);
                // (dirty & 112) keeps policyType in its slot, and (dirty >> 3) & 896 moves
                // onLinkClicked from 1024/2048 to 128/256, so 2048 becomes 256. The child's
                // modifier slot stays 0 because that modifier is built here.
                AgreementWithLink(androidx.compose.foundation.layout.e_2.g(c2_2.a(companion, 1.0f), 0.0f, 0.0f,
                        cardPadding, 0.0f, 11), policyType, onLinkClicked, composerImpl,
                        (dirty & 112) | ((dirty >> 3) & 896));
                composerImpl.V(false);
            }
            // (dirty << 3) & 0x1c00 moves agreementToggled from 128/256 to 1024/2048. (dirty <<
            // 15) & 0x70000000 moves toggleTermsAgreement from 8192/16384 to
            // 0x10000000/0x20000000.
            CustomToggleKt.CustomToggle(null, null, e4.f_2.a(policyType.textRes, composerImpl), agreementToggled,
                    false, null, 0.0f, 0, false, toggleTermsAgreement, null, composerImpl,
                    ((dirty << 3) & 0x1c00) | ((dirty << 15) & 0x70000000), 0, 1523);
            composerImpl.V(true);
        } else {
            composerImpl.F();
        }
        // The updater keeps changed, so a repeat call rechecks every slot the caller did not
        // settle.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new AgreementContentUpdater(modifier, policyType, agreementToggled, onLinkClicked,
                    toggleTermsAgreement, changed);
        }
    }
}
