/*
 * Lays out a column holding one field and an optional message. The form folds its ten arguments
 * into dirty bits and skips when every slot holds the lower code. Otherwise it emits a column node
 * with bottom padding, wraps content in InputDecorationWrapper, and calls InputField with remapped
 * bits. label does double duty: InputField's isError is true exactly when label is non-null, and
 * that same label selects the message passed to InputFieldErrorMessage.
 */
package app.inputform;

import app.ui.compose.InputFieldErrorMessage;
import app.theme.Dimens;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

/**
 * Column with the input field and, when a label is given, the error message below it.
 */
public final class OutlinedInputFormKt {

    public static final void OutlinedInputForm(
        androidx.compose.ui.e_2 modifier,
        String inputText,
        Integer label,
        int keyboardType,
        int imeAction,
        boolean singleLine,
        boolean enabled,
        t2.e_2 content,
        oh0.l_2 onStateChanged,
        oh0.a_2 onDone,
        l2.k_2 composer,
        int changed
    ) {
        ph0.k_2.h(inputText, "inputText");
        ph0.k_2.h(onStateChanged, "onStateChanged");
        l2.n_2 composerImpl = composer.h(1700866043);
        // Same slot scheme as InputField, except that label occupies bits 7–8, which pushes
        // keyboardType through enabled three bits higher.
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.L(inputText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.L(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.d(keyboardType) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.d(imeAction) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.a(singleLine) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.a(enabled) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.z(content) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImpl.z(onStateChanged) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composerImpl.z(onDone) ? 536870912 : 268435456;
        }
        androidx.compose.ui.e_2 resultModifier;
        // This is the same skip test as InputField: ten lower-code bits set, bit 0 clear, and
        // composerImpl.i() returning true.
        if ((306783379 & dirty) == 306783378 && composerImpl.i()) {
            composerImpl.F();
            resultModifier = modifier;
        } else {
            float bottomSpacing = Dimens.bottomSpacing;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0f, 0.0f, 0.0f, bottomSpacing, 7);
            q1.u_2 column = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            int compositeKeyHash = composerImpl.H();
            g2_2 compositionContext = composerImpl.P();
            androidx.compose.ui.e_2 modifierDelegate = androidx.compose.ui.c.c(paddedModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a updaterFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            // composerImpl.S picks between A(updaterFactory) and p(), and further down it forces
            // the key-hash write.
            if (composerImpl.S) {
                composerImpl.A(updaterFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(column, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(compositionContext, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a updater = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, updater);
            }
            l4_2.a(modifierDelegate, composerImpl, y3.g_2.a_2.d_4);
            // Only null versus non-null matters here, and the label's numeric value is used solely
            // for the message.
            boolean hasError = label != null;
            // Wrapped so that the decorator's (innerUserInputText, showPlaceholder) call reaches
            // the caller's content with its own change bits.
            t2.e_2 decoratedContent = t2.f_2.b(-2082202116, new InputDecorationWrapper(content), composerImpl);
            int shifted = dirty >> 3;
            // inputText, onStateChanged and onDone keep their positions. keyboardType, imeAction,
            // singleLine and enabled drop three bits (enabled's 1048576 becomes 131072), and
            // label's bits fall off. isError's slot stays zero so InputField checks it, and
            // content's slot is fixed at 12582912.
            InputFieldKt.InputField(null, inputText, keyboardType, imeAction, singleLine, enabled, hasError, decoratedContent, onStateChanged, onDone, composerImpl,
                    dirty & 112 | 12582912 | shifted & 896 | shifted & 7168 | 57344 & shifted | shifted & 458752 | dirty & 234881024
                    | dirty & 1879048192);
            composerImpl.M(48045571);
            // Group 48045571 is opened and closed on both paths, and only its contents depend on
            // label.
            if (label != null) {
                InputFieldErrorMessage.showErrorMessage(label.intValue(), composerImpl, 0);
            }
            composerImpl.V(false);
            composerImpl.V(true);
            resultModifier = companion;
        }
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // Stores the caller's changed and, on this path, companion as the modifier.
            recomposeScope.d = new OutlinedInputFormComposable(resultModifier, inputText, label, keyboardType, imeAction, singleLine, enabled, content, onStateChanged, onDone, changed);
        }
    }
}
