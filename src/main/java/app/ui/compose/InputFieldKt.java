/*
 * Draws a column with a text field bound to value and, below it, a text showing 1000 minus the
 * value's length. A d3.y_2 focusRequester and a focused boolean holder are remembered the first
 * time through. A remembered MultiFunctionDispatcher writes focus changes into focused, and
 * InputFieldDecoration reads focused together with value and placeholder. Edits reach
 * onValueChange through a remembered SettingsActionHandler. Every path ends by registering an
 * InputFieldRestart.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.payment.lambdas.MultiFunctionDispatcher;
import app.ui.lambdas.SettingsActionHandler;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.ui.theme.Dimens;
import app.theme.TextStyles;

import j2.c6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l2.k_2$a_2$a;
import l2.l4_2;

import y3.g_2$a_2$a;

public final class InputFieldKt {
    public static final void InputField(androidx.compose.ui.e_2 modifier, String value, String placeholder,
            Function1<? super String, Unit> onValueChange, l2.k_2 composer, int changed) {
        // A null placeholder throws before anything is composed.
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        l2.n_2 composerImpl = composer.h(829165987);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.L(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.L(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The constant 1000 occupies the 0xc00 slot like a parameter, and the value-change
            // handler below is rebuilt when that slot reads 2048.
            dirty |= composerImpl.d(1000) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.z(onValueChange) ? 16384 : 8192;
        }
        androidx.compose.ui.e_2 restartModifier;
        // The body is skipped only when the four compared slots match 9362 and composerImpl.i() is
        // true; in that case the passed modifier goes to the restart.
        if ((dirty & 0x2493) == 9362 && composerImpl.i()) {
            composerImpl.F();
            restartModifier = modifier;
        } else {
            composerImpl.M(1575002340);
            Object rememberedRequester = composerImpl.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            // Created once; later compositions reuse the remembered focusRequester.
            if (rememberedRequester == empty) {
                rememberedRequester = new d3.y_2();
                composerImpl.r(rememberedRequester);
            }
            d3.y_2 focusRequester = (d3.y_2) rememberedRequester;
            Object rememberedFocused = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composerImpl, false, 1575004053);
            // On first composition a holder built from Boolean.FALSE is stored, so focused starts
            // as FALSE.
            if (rememberedFocused == empty) {
                rememberedFocused = et.r1_2.h(Boolean.FALSE);
                composerImpl.r(rememberedFocused);
            }
            l2.s1_2 focused = (l2.s1_2) rememberedFocused;
            composerImpl.V(false);
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            int keyHash = composerImpl.H();
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(companion, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(columnPolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.x(), keyHash)) {
                i1.b_2.d(keyHash, composerImpl, keyHash, setKeyHash);
            }
            l4_2.a(columnModifier, composerImpl, y3.g_2.a_2.d_4);
            // The field's text style is the inputText entry of the AppTypography read from
            // TextStyles.localTypography.
            j4.x1_2 textStyle = ((AppTypography) composerImpl.m(TextStyles.localTypography)).inputText;
            androidx.compose.ui.e_2 focusModifier = androidx.compose.ui.focus.b_2.a(companion, focusRequester);
            composerImpl.M(1679096709);
            Object rememberedFocusListener = composerImpl.x();
            if (rememberedFocusListener == empty) {
                // Never rebuilt, because it captures only focused, which is itself remembered and
                // so stays the same holder.
                rememberedFocusListener = new MultiFunctionDispatcher(4, focused);
                composerImpl.r(rememberedFocusListener);
            }
            Function1 onFocusChanged = (Function1) rememberedFocusListener;
            composerImpl.V(false);
            // The field's modifier applies the focus requester, then the focus listener, and is
            // tagged "input_field".
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.ui.platform.d_2.a(
                    androidx.compose.ui.focus.a_2.a(focusModifier, onFocusChanged), "input_field");
            f3.y1_2 cursorBrush = new f3.y1_2(ColorPalette.cursor);
            composerImpl.M(1679104031);
            // The wrapper is rebuilt when onValueChange's slot reads 16384 or the 1000 slot reads
            // 2048.
            int valueChangeInvalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedValueChange = composerImpl.x();
            if (valueChangeInvalid != 0 || rememberedValueChange == empty) {
                rememberedValueChange = new SettingsActionHandler(3, onValueChange);
                composerImpl.r(rememberedValueChange);
            }
            Function1 limitedValueChange = (Function1) rememberedValueChange;
            composerImpl.V(false);
            // dirty >> 3 & 0xe moves value's bits into the first slot of the called function; for
            // example, 0x20 in dirty becomes 4.
            x1.o_2.a(value, limitedValueChange, fieldModifier, false, textStyle, null, null, false, 0, 0, null, null, cursorBrush,
                    t2.f_2.b(158066390, new InputFieldDecoration(focused, value, placeholder, companion), composerImpl),
                    composerImpl, dirty >> 3 & 0xe, 221184, 16344);
            // Counter of characters left out of the 1000 allowed
            String remaining = String.valueOf(1000 - value.length());
            long counterColor = ColorPalette.secondaryText;
            // A 12-character value shows "988", and a value over 1000 characters shows a negative
            // count. The text gets top padding Dimens.spacing and a HorizontalAlignElement.
            c6_2.b(remaining,
                    androidx.compose.foundation.layout.e_2.g(companion, 0.0F, Dimens.spacing, 0.0F, 0.0F, 13)
                    .n(new HorizontalAlignElement(y2.c.a_2.o)), counterColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 384, 0, 131064);
            // Closes the column opened before the text field.
            composerImpl.V(true);
            restartModifier = companion;
        }
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart keeps the caller's original changed flags, so a rerun recomputes the
            // dirty bits from scratch.
            scope.d = new InputFieldRestart(restartModifier, value, placeholder, onValueChange, changed);
        }
    }
}
