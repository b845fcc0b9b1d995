/*
 * Draws a row that passes balancesType and selectedTypes to d2_2.a with a weight of 1 and, when
 * info is non-null, adds a clickable info icon. One Boolean s1_2 holder, made on first use through
 * the x()/r() cache, links the icon and a dialog. The icon's ResetFlagAction sets the holder true,
 * a p_2 dialog showing the resolved info text appears while it is true, and the dialog's
 * SetFlagAction sets it false. The method ends by storing a BalancesTypeContent that repeats the
 * call.
 */
package app.balances;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.r1_2;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.Set;

import l1.d1_2;

import l2.g2_2;
import l2.g4_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.p2_2;
import l2.s1_2;

import q1.b2_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

import app.ui.compose.d2_2;

public final class BalancesTypeSection {
    public static final void showBalancesType(t90.i_2 balancesType, androidx.compose.ui.e_2 modifier, rb0.a_2 info, Set selectedTypes, l2.k_2 composer, int changed) {
        ph0.k_2.h(balancesType, "balancesType");
        l2.n_2 composerImpl = composer.h(1330227203);
        // Each argument adds its higher bit (4, 32, 256 or 2048) when the composer's check reports
        // a change, and its lower bit (2, 16, 128 or 1024) otherwise. The mask 0x493 keeps those
        // four lower bits plus bit 0, so the result equals 1170 only when all four arguments
        // report no change and bit 0 of changed is clear.
        int dirty = changed | (composerImpl.L(balancesType) ? 4 : 2) | (composerImpl.L(modifier) ? 32 : 16) | (composerImpl.z(info) ? 256 : 128)
                | (composerImpl.z(selectedTypes) ? 2048 : 1024);
        // Only then, and only if composerImpl.i() also returns true, is the body replaced by
        // composerImpl.F().
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.F();
        } else {
            composerImpl.M(1935366284);
            Object cachedState = composerImpl.x();
            k_2$a_2$a emptyValue = l2.k_2.a_2.a;
            // The holder is made only when x() returns the l2.k_2.a_2.a sentinel, and it starts
            // false, so the dialog starts hidden.
            if (cachedState == emptyValue) {
                cachedState = r1_2.h(Boolean.FALSE);
                composerImpl.r(cachedState);
            }
            g4_2 infoDialogVisible = (s1_2) cachedState;
            composerImpl.V(false);
            androidx.compose.ui.e_2 rowModifier = modifier.n(androidx.compose.foundation.layout.f_2.a);
            b2_2 rowMeasurePolicy = z1_2.a(q1.b_2.g, y2.c.a_2.k, composerImpl, 54);
            int compositeKeyHash = composerImpl.H();
            g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(rowModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(rowMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // The flags passed on are taken from dirty: mask 0xe keeps balancesType's bits, and
            // selectedTypes' 1024/2048 bits shift right by three to 128/256 inside mask 0x380. For
            // example, dirty 2048|4 gives 256|4 = 260.
            d2_2.a(balancesType, new LayoutWeightElement(1.0F, true), selectedTypes, composerImpl, dirty >> 3 & 0x380 | dirty & 0xe, 0);
            composerImpl.M(-97555350);
            if (info != null) {
                float infoPadding = x60.f_2.f;
                androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a,
                        infoPadding, 0.0F, 0.0F, 0.0F, 14), x60.f_2.o);
                composerImpl.M(-97547568);
                Object cachedInteraction = composerImpl.x();
                o1.i_2 interactionSource = (o1.i_2) (cachedInteraction == emptyValue ? l.s_2.d(composerImpl) : cachedInteraction);
                Object cachedOnClick = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composerImpl, false, -97544172);
                if (cachedOnClick == emptyValue) {
                    cachedOnClick = new ResetFlagAction(0, infoDialogVisible);
                    composerImpl.r(cachedOnClick);
                }
                oh0.a_2 onInfoClick = (oh0.a_2) cachedOnClick;
                composerImpl.V(false);
                androidx.compose.ui.e_2 clickableIconModifier = androidx.compose.foundation.b_2.b(iconModifier, interactionSource, null, false, null, null, onInfoClick,
                        28);
                d1_2.a(e4.c.a(R.drawable.ic_info_shrinked, composerImpl, 0), e4.f_2.a(R.string.common_empty, composerImpl), clickableIconModifier, y2.c.a_2.a,
                        null, 0.0F, null, composerImpl, 3072, 112);
            }
            composerImpl.V(false);
            composerImpl.V(true);
            // The info check is repeated because the flag can stay true after info turns null.
            if ((Boolean) infoDialogVisible.getValue() && info != null) {
                String message = l60.l_2.a(info, (Context) composerImpl.m(AndroidCompositionLocals_androidKt.b_5));
                composerImpl.M(1935403678);
                Object cachedOnDismiss = composerImpl.x();
                if (cachedOnDismiss == emptyValue) {
                    // Kind 0 of SetFlagAction sets the holder back to false.
                    cachedOnDismiss = new SetFlagAction(0, infoDialogVisible);
                    composerImpl.r(cachedOnDismiss);
                }
                oh0.a_2 onDismiss = (oh0.a_2) cachedOnDismiss;
                composerImpl.V(false);
                p_2.a(message, onDismiss, composerImpl, 48);
            }
        }
        p2_2 scope = composerImpl.X();
        // Only a non-null scope from X() gets a BalancesTypeContent, and it is built with the
        // original changed value, not dirty.
        if (scope != null) {
            scope.d = new BalancesTypeContent(balancesType, modifier, info, selectedTypes, changed);
        }
    }
}
