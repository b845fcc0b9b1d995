/*
 * Builds a row headed by a benefit title and icon. The title text is picked from the card
 * features, or from the benefit type when no feature case matches, and is then passed through
 * j4.q1_2.a with the current locale. The row node is created or reused on the composer, and its
 * measure policy, locals, key hash and modifier are set before the children are emitted. A CULTURE
 * benefit gets an extra SPORT entry in front of its own. A SetChipsLambda holding the final
 * arguments is stored on the recompose scope for later reruns.
 */
package app.ui.compose;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.Set;

import app.balance2.BenefitType;
import app.balance2.CardFeature;
import app.payment6.BenefitUiMappersKt;
import l2.l4_2;

import y3.g_2$a_2$a;

public final class BenefitInfoHeader {
    public static final void BenefitInfoContent(BenefitType balancesType, androidx.compose.ui.e_2 modifier, Set<? extends CardFeature> set, l2.k_2 composer, int changed, int defaultFlags) {
        ph0.k_2.h(balancesType, "balancesType");
        l2.n_2 composerImpl = composer.h(-1877965060);
        // Collect the changed-state bits of each parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.L(balancesType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = defaultFlags & 2;
        if (flags != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.L(modifier) ? 32 : 16;
        }
        int setFlags = defaultFlags & 4;
        Set features;
        if (setFlags != 0) {
            dirty |= 0x180;
            features = set;
        } else if ((changed & 0x180) == 0) {
            features = set;
            dirty |= composerImpl.z(set) ? 256 : 128;
        } else {
            features = set;
        }
        // 0x93 is 128+16+2+1, so the skip needs the low bit clear, each slot holding its lower bit
        // and i() returning true. A skipped call keeps features as they were passed in.
        if ((dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            if (flags != 0) {
                modifier = androidx.compose.ui.e_2.a_2.a;
            }
            if (setFlags != 0) {
                // Without a caller value the features fall back to bh0.d0_2.a.
                features = bh0.d0_2.a;
            }
            String title;
            // Each title branch is wrapped in M with its own key and closed with V(false).
            // Features are compared by equality, so only a value equal to what is.a_2.i builds
            // from AGREEMENT_LUNCH takes this branch.
            if (ph0.k_2.c(features, is.a_2.i(CardFeature.AGREEMENT_LUNCH))) {
                composerImpl.M(-2007662760);
                title = e4.f_2.a(R.string.benefit_info_agreement_lunch_title, composerImpl);
                composerImpl.V(false);
            } else if (ph0.k_2.c(features, is.a_2.i(CardFeature.CONTRACT_LUNCH))) {
                composerImpl.M(-2007659305);
                title = e4.f_2.a(R.string.benefit_info_contract_lunch_title, composerImpl);
                composerImpl.V(false);
            } else {
                composerImpl.M(-2007656770);
                title = e4.f_2.a(BenefitUiMappersKt.titleRes(balancesType), composerImpl);
                composerImpl.V(false);
            }
            q4.a_2 locales = q4.d_2.a;
            String formattedTitle = j4.q1_2.a(title, locales.a().b());
            composerImpl.M(-2007651717);
            // The EmptySemantics block is created only when the slot holds the empty marker, and
            // is then stored with r so later passes reuse the same instance.
            Object cached = composerImpl.x();
            if (cached == l2.k_2.a_2.a) {
                cached = new EmptySemantics();
                composerImpl.r(cached);
            }
            oh0.l_2 semanticsBlock = (oh0.l_2) cached;
            composerImpl.V(false);
            androidx.compose.ui.e_2 semanticsModifier = g4.t_2.a(modifier, true, semanticsBlock);
            y2.e_2.b_2 verticalAlignment = y2.c.a_2.k;
            q1.b2_2 rowMeasurePolicy = q1.z1_2.a(q1.b_2.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.H();
            l2.g2_2 compositionLocals = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(semanticsModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            // When S is set, a new node is created from nodeFactory; otherwise p() reuses the
            // existing one.
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(rowMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(compositionLocals, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is written only for a new node or when the stored value differs from
            // the current hash.
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), Integer.valueOf(compositeKeyHash))) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            composerImpl.M(-387427558);
            // Culture benefits are shown together with the sport benefit
            if (balancesType == BenefitType.CULTURE) {
                BenefitType benefitType = BenefitType.SPORT;
                // The SPORT title is localised the same way and ends with " & ", so it reads as a
                // prefix to the CULTURE entry drawn next.
                EmptyStateKt.EmptyState(j4.q1_2.a(e4.f_2.a(BenefitUiMappersKt.titleRes(benefitType), composerImpl), locales.a().b()).concat(" & "), BenefitUiMappersKt.iconRes(benefitType), (androidx.compose.ui.e_2) null, composerImpl, 0, 4);
            }
            composerImpl.V(false);
            EmptyStateKt.EmptyState(formattedTitle, BenefitUiMappersKt.iconRes(balancesType), (androidx.compose.ui.e_2) null, composerImpl, 0, 4);
            composerImpl.V(true);
        }
        l2.p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // features is the defaulted set when setFlags was given and the body ran. On a skipped
            // call it is the set that was passed in.
            SetChipsLambda block = new SetChipsLambda(balancesType, modifier, features, changed, defaultFlags);
            recomposeScope.d = block;
        }
    }
}
