/*
 * Builds a PIN keypad out of PinKey values. KeyGrid makes four rows and hands each to KeyRow,
 * drawing a RowDivider between rows. KeyRow lays its keys out in a row, puts a drawBackground
 * divider between neighbours and draws each key through KeyContent. KeyContent shows digit text or
 * an icon and attaches a click handler. The enabled flag and the onKeyClick callback pass
 * unchanged from the grid to every key, and each composable stores a lambda that re-runs it with
 * its original arguments.
 */
package app.keypad;

import androidx.compose.ui.Modifier;

import app.collections.s_2;

import fi.eventbrokers.sporttipassimobile.R;

import g4.t_2;

import j2.c6_2;
import j2.q2_2;

import j4.x1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l2.g2_2;
import l2.k_2;
import l2.l4_2;
import l2.n_2;
import l2.p2_2;

import oh0.l_2;

import q1.b2_2;
import q1.c2_2;
import q1.d2_2;
import q1.u_2;
import q1.w_2;

import app.theme.AppTypography;
import theme.Dimens;
import app.theme.TextStyles;

import compose.content.i0_2;

import z3.z1_2;

public final class KeypadKt {
    public static final void KeyContent(PinKey pinKey, boolean enabled, l_2 onKeyClick, k_2 composer, int changed) {
        n_2 composerImpl = composer.h(-610274444);
        int dirty;
        // Each argument owns a slot in dirty: bits 0-1 for d2_2.a, 4-5 for pinKey, 7-8 for enabled
        // and 10-11 for onKeyClick. A slot is checked only when the caller left it zero in
        // changed. The higher value (4, 32, 256, 2048) records a detected change and the lower one
        // (2, 16, 128, 1024) records none.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.L(d2_2.a) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.L(pinKey) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.a(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.z(onKeyClick) ? 2048 : 1024;
        }
        // 1171 covers bit 0 plus the low bit of each slot. It equals 1170 only when every slot
        // holds its lower value and bit 0 is clear, as in 2|16|128|1024 = 1170, and only then,
        // with i() true, is the body skipped.
        if ((dirty & 1171) == 1170 && composerImpl.i()) {
            composerImpl.F();
        } else {
            n3.a_2 hapticFeedback = (n3.a_2) composerImpl.m(z1_2.l_3);
            Modifier.Companion companion = Modifier.Companion;
            Modifier keyModifier = androidx.compose.foundation.layout.f_2.b(c2_2.a(companion, 1.0f), 0.0f, 60, 1)
                    .then(androidx.compose.foundation.layout.f_2.b);
            // A key reacts to clicks only when it is clickable itself and the keypad is enabled
            boolean clickEnabled = pinKey.clickable && enabled;
            g4.j_2 role = new g4.j_2(0);
            composerImpl.M(-665327629);
            // The stored handler is rebuilt when the onKeyClick slot reads 2048, when z is true
            // for hapticFeedback, or when the pinKey slot reads 32. Otherwise the stored object is
            // reused unless it is still the empty marker.
            boolean callbackChanged = (dirty & 7168) == 2048 | composerImpl.z(hapticFeedback);
            int keyBits = dirty & 112;
            boolean clickHandlerInvalid = callbackChanged | keyBits == 32;
            Object clickHandler = composerImpl.x();
            k_2.a_2.a empty = k_2.a_2.a;
            if (clickHandlerInvalid || clickHandler == empty) {
                clickHandler = new KeyClickHandler(hapticFeedback, onKeyClick, pinKey);
                composerImpl.r(clickHandler);
            }
            oh0.a_2 onClick = (oh0.a_2) clickHandler;
            composerImpl.V(false);
            Modifier clickableModifier = androidx.compose.foundation.b_2.c(keyModifier, clickEnabled, role, onClick, 2);
            composerImpl.M(-665322525);
            Object semantics = composerImpl.x();
            // This block is built from no argument, so it is created once and afterwards always
            // read back.
            if (semantics == empty) {
                semantics = new KeyContentNoop(0);
                composerImpl.r(semantics);
            }
            l_2 semanticsBlock = (l_2) semantics;
            composerImpl.V(false);
            Modifier semanticsModifier = t_2.a(clickableModifier, true, semanticsBlock);
            i0_2 boxMeasurePolicy = q1.h_2.d(y2.c.a_2.e, false);
            int compositeKeyHash = composerImpl.H();
            g2_2 compositionLocalMap = composerImpl.P();
            Modifier materializedModifier = androidx.compose.ui.c.c(semanticsModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2.a composeUiNodeConstructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(composeUiNodeConstructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(boxMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(compositionLocalMap, composerImpl, y3.g_2.a_2.f_4);
            y3.g_2.a_2.a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            // Exactly one branch runs per key, and each pairs its M call with V(false), so Empty
            // keeps the calls balanced although it draws nothing.
            if (pinKey instanceof PinKey.Digit) {
                composerImpl.M(1107640143);
                Modifier paddedModifier = androidx.compose.foundation.layout.e_2.c(companion, Dimens.padding);
                composerImpl.M(-102812435);
                boolean keyChanged = keyBits == 32;
                Object digitSemantics = composerImpl.x();
                // Rebuilt only when the pinKey slot reads 32, because DigitSemantics is
                // constructed from pinKey.
                if (keyChanged || digitSemantics == empty) {
                    digitSemantics = new DigitSemantics(pinKey);
                    composerImpl.r(digitSemantics);
                }
                l_2 digitSemanticsBlock = (l_2) digitSemantics;
                composerImpl.V(false);
                Modifier digitModifier = t_2.a(paddedModifier, false, digitSemanticsBlock);
                // Digit(7) becomes the text "7", drawn in the titleSmall style of the
                // LocalAppTypography value.
                String text = String.valueOf(((PinKey.Digit) pinKey).value);
                x1_2 textStyle = ((AppTypography) composerImpl.m(TextStyles.LocalAppTypography)).titleSmall;
                c6_2.b(text, digitModifier, 0L, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65020);
                composerImpl.V(false);
            } else if (pinKey instanceof PinKey.Backspace) {
                composerImpl.M(-102803226);
                q2_2.a(e4.c.a(R.drawable.ic_backspace, composerImpl, 0), e4.f_2.a(R.string.content_description_keyboard_backspace, composerImpl), null, 0L, composerImpl, 0, 12);
                composerImpl.V(false);
            } else if (pinKey instanceof PinKey.Empty) {
                composerImpl.M(-102796124);
                composerImpl.V(false);
            } else if (pinKey.equals(PinKey.Biometric.INSTANCE)) {
                composerImpl.M(-102794872);
                q2_2.a(e4.c.a(R.drawable.ic_fingerprint, composerImpl, 0), e4.f_2.a(R.string.content_description_keyboard_biometric, composerImpl), null, 0L, composerImpl, 0, 12);
                composerImpl.V(false);
            } else {
                // Any PinKey that is none of the four handled kinds ends here: the group is
                // closed, then ah0.o_2 is thrown.
                composerImpl.M(-102817771);
                composerImpl.V(false);
                throw new ah0.o_2();
            }
            composerImpl.V(true);
        }
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // The lambda gets the caller's changed, not dirty, so a re-run repeats every slot
            // check that changed left open.
            recomposeScope.d = new KeyContentLambda(pinKey, enabled, onKeyClick, changed);
        }
    }

    public static final void KeyRow(List keys, boolean enabled, l_2 onKeyClick, k_2 composer, int changed) {
        n_2 composerImpl = composer.h(-1762436572);
        w_2 columnScope = w_2.a;
        int dirty;
        // Slots follow KeyContent: bits 0-1 for w_2.a, 4-5 for keys, 7-8 for enabled and 10-11 for
        // onKeyClick, with the same 1171/1170 skip test.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.L(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.z(keys) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.a(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.z(onKeyClick) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composerImpl.i()) {
            composerImpl.F();
        } else {
            Modifier rowModifier = columnScope.a(androidx.compose.foundation.layout.f_2.a, 1.0f, true);
            b2_2 rowMeasurePolicy = q1.z1_2.a(q1.b_2.f, y2.c.a_2.k, composerImpl, 54);
            int compositeKeyHash = composerImpl.H();
            g2_2 compositionLocalMap = composerImpl.P();
            Modifier materializedModifier = androidx.compose.ui.c.c(rowModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2.a composeUiNodeConstructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(composeUiNodeConstructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(rowMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(compositionLocalMap, composerImpl, y3.g_2.a_2.f_4);
            y3.g_2.a_2.a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            composerImpl.M(-1838907864);
            int index = 0;
            for (Object item : keys) {
                int nextIndex = index + 1;
                // index goes negative only if the counter wraps past Integer.MAX_VALUE keys; that
                // case calls s_2.o() and throws.
                if (index < 0) {
                    s_2.o();
                    throw null;
                }
                PinKey pinKey = (PinKey) item;
                composerImpl.M(-1838906610);
                // Divider between neighbouring keys
                if (index > 0) {
                    // Defaults 7 sets all three default bits, so drawBackground ignores the null,
                    // 0 and 0L passed here and uses Modifier.Companion, thickness 1 and
                    // ColorPalette.divider. A row of three keys gets two dividers, before its
                    // second and third keys.
                    BackgroundKt.drawBackground(null, 0.0f, 0L, composerImpl, 0, 7);
                }
                composerImpl.V(false);
                // 896 keeps the enabled slot and 7168 the onKeyClick slot, and 6 fills slot 0 so
                // d2_2.a is not checked again. The pinKey slot stays 0, so KeyContent checks each
                // key itself. With enabled at 128 and onKeyClick at 1024 this gives 128|6|1024 =
                // 1158.
                KeyContent(pinKey, enabled, onKeyClick, composerImpl, (dirty & 896) | 6 | (dirty & 7168));
                index = nextIndex;
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new KeyRowLambda(keys, enabled, onKeyClick, changed);
        }
    }

    public static final void KeyGrid(Modifier modifier, boolean showBiometric, boolean enabled, l_2 onKeyClick, k_2 composer, int changed) {
        n_2 composerImpl = composer.h(1912019709);
        // The modifier slot is filled with 6 without any check, so only showBiometric, enabled and
        // onKeyClick can stop the skip.
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.a(showBiometric) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.a(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.z(onKeyClick) ? 2048 : 1024;
        }
        Modifier usedModifier;
        if ((dirty & 1171) == 1170 && composerImpl.i()) {
            composerImpl.F();
            usedModifier = modifier;
        } else {
            i0_2 boxMeasurePolicy = q1.h_2.d(y2.c.a_2.a, false);
            int compositeKeyHash = composerImpl.H();
            g2_2 compositionLocalMap = composerImpl.P();
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = androidx.compose.ui.c.c(companion, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2.a composeUiNodeConstructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(composeUiNodeConstructor);
            } else {
                composerImpl.p();
            }
            y3.g_2.a_2.d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(boxMeasurePolicy, composerImpl, setMeasurePolicy);
            y3.g_2.a_2.f setCompositionLocals = y3.g_2.a_2.f_4;
            l4_2.a(compositionLocalMap, composerImpl, setCompositionLocals);
            y3.g_2.a_2.a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            y3.g_2.a_2.e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(boxModifier, composerImpl, setModifier);
            u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            int columnKeyHash = composerImpl.H();
            g2_2 columnLocalMap = composerImpl.P();
            Modifier columnModifier = androidx.compose.ui.c.c(companion, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(composeUiNodeConstructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(columnMeasurePolicy, composerImpl, setMeasurePolicy);
            l4_2.a(columnLocalMap, composerImpl, setCompositionLocals);
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), columnKeyHash)) {
                i1.b_2.d(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            l4_2.a(columnModifier, composerImpl, setModifier);
            // Three rows of digits, then biometric or empty slot, zero and backspace
            List rows = s_2.i(new List[]{toDigitKeys(s_2.i(new Integer[]{1, 2, 3})), toDigitKeys(s_2.i(new Integer[]{4, 5, 6})),
                    toDigitKeys(s_2.i(new Integer[]{7, 8, 9})), s_2.i(new PinKey[]{showBiometric ? PinKey.Biometric.INSTANCE : PinKey.Empty.INSTANCE, new PinKey.Digit(0), PinKey.Backspace.INSTANCE})});
            composerImpl.M(-980952964);
            int index = 0;
            for (Object row : rows) {
                int nextIndex = index + 1;
                if (index < 0) {
                    s_2.o();
                    throw null;
                }
                // Flags are built as in KeyRow, and the keys slot is left 0 so KeyRow checks each
                // row list.
                KeyRow((List) row, enabled, onKeyClick, composerImpl, (dirty & 896) | 6 | (dirty & 7168));
                composerImpl.M(-980949041);
                // Divider between rows, none after the last one
                if (index < rows.size() - 1) {
                    // With four rows, dividers are drawn after rows 0, 1 and 2, three in all.
                    RowDividerKt.RowDivider(null, 0.0f, 0L, composerImpl, 0, 7);
                }
                composerImpl.V(false);
                index = nextIndex;
            }
            composerImpl.V(false);
            composerImpl.V(true);
            composerImpl.V(true);
            // The skip path keeps the passed modifier while this path records Modifier.Companion,
            // and the stored lambda receives whichever one was set.
            usedModifier = companion;
        }
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new KeyGridLambda(usedModifier, showBiometric, enabled, onKeyClick, changed);
        }
    }

    /**
     * Maps each element, read as a Number, to a PinKey.Digit of its int value, keeping the order,
     * so [4, 5, 6] gives Digit(4), Digit(5), Digit(6). An empty list gives an empty ArrayList, and
     * an element that is not a Number fails the cast.
     */
    public static final ArrayList toDigitKeys(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(bh0.t_2.p(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(new PinKey.Digit(((Number) it.next()).intValue()));
        }
        return arrayList;
    }
}
