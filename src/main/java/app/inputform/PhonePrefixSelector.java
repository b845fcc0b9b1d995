/*
 * Builds one row node whose modifier gets a SemanticsTextLambda through g4.t_2.a. The node
 * contains a CountrySelector for phonePrefix, then PhonePrefix text when enabled is true, then the
 * caller's innerUserInputText content. Like the PhoneInputFieldKt functions, it packs change bits,
 * takes the F() branch when they and i() allow, and stores a PhonePrefixSelectorLambda to repeat
 * the call.
 */
package app.inputform;

import androidx.compose.ui.Modifier;

import country.CountryCode;
import app.ui.compose.CountrySelector;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class PhonePrefixSelector {
    public static final void PhonePrefixSelector(Modifier modifier, boolean enabled, int prefixIndex,
            CountryCode phonePrefix, oh0.l_2 onSelectionChanged, oh0.p_2 innerUserInputText, l2.k_2 composer,
            int changed) {
        ph0.k_2.h(phonePrefix, "phonePrefix");
        ph0.k_2.h(onSelectionChanged, "onSelectionChanged");
        ph0.k_2.h(innerUserInputText, "innerUserInputText");
        l2.n_2 restartComposer = composer.h(-645774111);
        // The modifier slot is forced to 6. enabled uses bits 4-6, prefixIndex 7-9, phonePrefix
        // 10-12, onSelectionChanged 13-15 and innerUserInputText 16-18, and each is probed only
        // when changed leaves it at 0.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.a(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.d(prefixIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.L(phonePrefix) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.z(onSelectionChanged) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.z(innerUserInputText) ? 131072 : 65536;
        }
        Modifier scopeModifier;
        // 74898 equals 2|16|128|1024|8192|65536, which is every probe returning false with bit 0
        // clear.
        if ((0x12493 & dirty) == 74898 && restartComposer.i()) {
            restartComposer.F();
            scopeModifier = modifier;
        } else {
            int shiftedDirty = dirty >> 6;
            // This puts prefixIndex's bits at 1-3, the slot PhonePrefix reads for its first
            // argument.
            int prefixChanged = shiftedDirty & 0xe;
            String phoneCodeValue = e4.f_2.a(prefixIndex, restartComposer);
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            Modifier sized = androidx.compose.foundation.layout.f_2.m(companion)
                    .then(androidx.compose.foundation.layout.f_2.a);
            restartComposer.M(-835271832);
            // A new SemanticsTextLambda is built and stored with r only when L(phoneCodeValue) is
            // true or x() returns l2.k_2.a_2.a. Otherwise the stored instance is reused, so equal
            // text keeps the same lambda across runs.
            boolean textChanged = restartComposer.L(phoneCodeValue);
            Object cached = restartComposer.x();
            if (textChanged || cached == l2.k_2.a_2.a) {
                cached = new SemanticsTextLambda(phoneCodeValue);
                restartComposer.r(cached);
            }
            oh0.l_2 semanticsBlock = (oh0.l_2) cached;
            restartComposer.V(false);
            Modifier withSemantics = g4.t_2.a(sized, false, semanticsBlock);
            b2_2 rowPolicy = z1_2.a(q1.b_2.a, y2.c.a_2.k, restartComposer, 54);
            int keyHash = restartComposer.H();
            g2_2 localMap = restartComposer.P();
            Modifier materialized = androidx.compose.ui.c.c(withSemantics, restartComposer);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            restartComposer.D();
            if (restartComposer.S) {
                restartComposer.A(nodeFactory);
            } else {
                restartComposer.p();
            }
            l4_2.a(rowPolicy, restartComposer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, restartComposer, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if (restartComposer.S || !ph0.k_2.c(restartComposer.x(), keyHash)) {
                i1.b_2.d(keyHash, restartComposer, keyHash, setKeyHash);
            }
            l4_2.a(materialized, restartComposer, y3.g_2.a_2.d_4);
            // shiftedDirty & 0x70 moves phonePrefix's bits from 10-12 down to 4-6. dirty >> 3 &
            // 0x1c00 moves onSelectionChanged from 13-15 to 10-12. 0x186 sets fixed bits 1, 2, 7
            // and 8.
            CountrySelector.countrySelector(companion, phonePrefix, onSelectionChanged, restartComposer,
                    shiftedDirty & 0x70 | 0x186 | dirty >> 3 & 0x1c00);
            restartComposer.M(-1190843403);
            if (enabled) {
                PhoneInputFieldKt.PhonePrefix(prefixIndex, restartComposer, prefixChanged);
            }
            restartComposer.V(false);
            // innerUserInputText's bits 16-18 are shifted down to 1-3 for its y call.
            innerUserInputText.y(restartComposer, dirty >> 15 & 0xe);
            restartComposer.V(true);
            scopeModifier = companion;
        }
        p2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new PhonePrefixSelectorLambda(scopeModifier, enabled, prefixIndex, phonePrefix,
                    onSelectionChanged, innerUserInputText, changed);
        }
    }
}
