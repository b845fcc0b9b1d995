/*
 * Builds one text field. It first folds its ten arguments into dirty bits and returns early when
 * every slot reports the lower code. Otherwise it caches a focus requester, a Boolean focus
 * holder, keyboard actions, a value-change adapter and a focus effect in composer slots, and calls
 * x1.o_2.a with an OutlinedInputDecorator. The one focusState object goes both to the focus
 * listener and to the decorator, which reads it for the border colour. At the end, the recompose
 * scope gets an InputFieldComposable so the call can be repeated.
 */
package app.inputform;

import app.analytics.StateFactory;
import app.otp.OtpFragmentCallback;
import app.theme.ColorPalette;
import app.theme.Typography;

import d3.y_2;

import f3.y1_2;

import j4.x1_2;

import l2.k_2$a_2$a;
import l2.p2_2;
import l2.s1_2;
import l2.u0_2;

import x1.t1_2;

import z3.d4_2;
import z3.z1_2;

/**
 * Text input field with keyboard actions and focus handling, used by OutlinedInputFormKt.
 */
public final class InputFieldKt {

    public static final void InputField(
        androidx.compose.ui.e_2 modifier,
        String text,
        int keyboardType,
        int imeAction,
        boolean singleLine,
        boolean enabled,
        boolean isError,
        t2.e_2 content,
        oh0.l_2 onStateChanged,
        oh0.a_2 onDone,
        l2.k_2 composer,
        int changed
    ) {
        // Only text and onStateChanged pass through this check. onDone may be null, and it is
        // invoked only through NullableActionLambda's null test.
        ph0.k_2.h(text, "text");
        ph0.k_2.h(onStateChanged, "onStateChanged");
        l2.n_2 composerImpl = composer.h(-1403524884);
        // Modifier's slot is forced to 6 and is never compared. Every other slot is filled below
        // only when the caller left it zero.
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            // Example: with changed = 0 and composerImpl.L(text) returning true, dirty becomes 6 |
            // 32 = 38. When the check returns false, the lower code 16 is set instead.
            dirty |= composerImpl.L(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.d(keyboardType) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.d(imeAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.a(singleLine) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.a(enabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.a(isError) ? 1048576 : 524288;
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
        // 306783378 sets the lower code bit of all ten slots and leaves bit 0 clear. The body is
        // replaced by composerImpl.F() only when all ten match and composerImpl.i() returns true.
        if ((306783379 & dirty) == 306783378 && composerImpl.i()) {
            composerImpl.F();
            resultModifier = modifier;
        } else {
            d4_2 windowInfo = (d4_2) composerImpl.m(z1_2.t_3);
            composerImpl.M(242797415);
            // Each cached object follows this pattern: read the slot with x(), build and store a
            // value with r() only when the slot equals emptyValue, then close with V(false). Later
            // passes therefore reuse the same requester.
            Object cachedRequester = composerImpl.x();
            k_2$a_2$a emptyValue = l2.k_2.a_2.a;
            if (cachedRequester == emptyValue) {
                cachedRequester = new y_2();
                composerImpl.r(cachedRequester);
            }
            y_2 focusRequester = (y_2) cachedRequester;
            composerImpl.V(false);
            d3.m focusManager = (d3.m) composerImpl.m(z1_2.i_4);
            composerImpl.M(242800728);
            Object cachedState = composerImpl.x();
            if (cachedState == emptyValue) {
                // Starts as false. Because the holder is cached, later passes read the value
                // written into this same object.
                cachedState = StateFactory.create(Boolean.FALSE);
                composerImpl.r(cachedState);
            }
            s1_2 focusState = (s1_2) cachedState;
            composerImpl.V(false);
            // Example: focusState false and text "" gives true, while typing "a" or gaining focus
            // makes it false.
            boolean showPlaceholder = !((Boolean) focusState.getValue()).booleanValue() && text.length() == 0;
            x1_2 textStyle = Typography.HeadingStyles.largeHeading.styles.regular.textStyle;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 requesterModifier = androidx.compose.ui.focus.b_2.a(companion, focusRequester);
            composerImpl.M(242811553);
            Object cachedFocusListener = composerImpl.x();
            if (cachedFocusListener == emptyValue) {
                // Built once with no key check, so it keeps the focusState seen on the first pass,
                // which is the same object because focusState is cached too.
                cachedFocusListener = new OtpFragmentCallback(1, focusState);
                composerImpl.r(cachedFocusListener);
            }
            oh0.l_2 onFocusChanged = (oh0.l_2) cachedFocusListener;
            composerImpl.V(false);
            // Built on companion, so the modifier parameter is never part of the field's chain.
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.ui.platform.d_2.a(
                    androidx.compose.ui.focus.a_2.a(requesterModifier, onFocusChanged), "input_field");
            y1_2 cursorBrush = new y1_2(ColorPalette.cursorColor);
            t1_2 keyboardOptions = new t1_2(keyboardType, imeAction, 115);
            // Keyboard actions depend on the IME action; otherwise every action calls onDone
            x1.s1_2 keyboardActions;
            // With imeAction 6 on a single-line field, KeyboardActionsLambda goes in the third
            // slot. With imeAction 7 on a single-line field, ScrollOrFocusLambda kind 0, which
            // calls focusManager.u(true), goes in the first. Any other pair, including any
            // multi-line field, routes all six slots to onDone.
            if (imeAction == 6 && singleLine) {
                composerImpl.M(-1062239403);
                composerImpl.M(242830589);
                boolean managerChanged = composerImpl.z(focusManager);
                Object cachedAction = composerImpl.x();
                // Rebuilt whenever composerImpl.z(focusManager) returns true, so a new
                // focusManager replaces the captured one.
                if (managerChanged || cachedAction == emptyValue) {
                    cachedAction = new KeyboardActionsLambda(focusManager);
                    composerImpl.r(cachedAction);
                }
                oh0.l_2 action = (oh0.l_2) cachedAction;
                composerImpl.V(false);
                keyboardActions = new x1.s1_2(null, null, action, null, 59);
                composerImpl.V(false);
            } else if (imeAction == 7 && singleLine) {
                composerImpl.M(-1062011398);
                composerImpl.M(242837943);
                boolean managerChanged = composerImpl.z(focusManager);
                Object cachedAction = composerImpl.x();
                if (managerChanged || cachedAction == emptyValue) {
                    cachedAction = new ScrollOrFocusLambda(0, focusManager);
                    composerImpl.r(cachedAction);
                }
                oh0.l_2 action = (oh0.l_2) cachedAction;
                composerImpl.V(false);
                keyboardActions = new x1.s1_2(action, null, null, null, 62);
                composerImpl.V(false);
            } else {
                composerImpl.M(-1061850756);
                composerImpl.M(242842334);
                // Bits 28–30 equal 536870912 only when onDone's slot holds the higher code.
                // Otherwise the cached NullableActionLambda and its captured onDone are reused.
                boolean onDoneChanged = (1879048192 & dirty) == 536870912;
                Object cachedAction = composerImpl.x();
                if (onDoneChanged || cachedAction == emptyValue) {
                    cachedAction = new NullableActionLambda(0, onDone);
                    composerImpl.r(cachedAction);
                }
                oh0.l_2 action = (oh0.l_2) cachedAction;
                composerImpl.V(false);
                // One instance fills every action slot, so any IME action calls onDone when onDone
                // is non-null.
                keyboardActions = new x1.s1_2(action, action, action, action, action, action);
                composerImpl.V(false);
            }
            composerImpl.M(242818235);
            // This is the same test for onStateChanged, where bits 25–27 must equal 67108864.
            boolean callbackChanged = (234881024 & dirty) == 67108864;
            Object cachedValueChange = composerImpl.x();
            if (callbackChanged || cachedValueChange == emptyValue) {
                // Kind 0 hands each new string through gk0.w_2.Z(50, …) before onStateChanged sees
                // it.
                cachedValueChange = new ValueChangeLambda(0, onStateChanged);
                composerImpl.r(cachedValueChange);
            }
            oh0.l_2 onValueChange = (oh0.l_2) cachedValueChange;
            composerImpl.V(false);
            // (dirty >> 3) & 14 moves text's slot into the first position, so 32 becomes 4 and 16
            // becomes 2.
            x1.o_2.a(text, onValueChange, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, false, 1, 0, null, null,
                    cursorBrush, t2.f_2.b(-1662620951, new OutlinedInputDecorator(focusState, isError, content, showPlaceholder), composerImpl),
                    composerImpl, (dirty >> 3) & 14 | 805306368, 221184, 15640);
            composerImpl.M(242876607);
            // The non-short-circuit | always calls composerImpl.L(windowInfo). The effect is
            // rebuilt when that returns true or when enabled's slot equals 131072.
            boolean effectChanged = composerImpl.L(windowInfo) | (458752 & dirty) == 131072;
            Object cachedEffect = composerImpl.x();
            if (effectChanged || cachedEffect == emptyValue) {
                cachedEffect = new FocusRequestEffect(windowInfo, enabled, focusRequester, null);
                composerImpl.r(cachedEffect);
            }
            oh0.p_2 effect = (oh0.p_2) cachedEffect;
            composerImpl.V(false);
            u0_2.e(windowInfo, composerImpl, effect);
            resultModifier = companion;
        }
        // X() is called on both paths. When it returns null, no restart lambda is stored.
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new InputFieldComposable(resultModifier, text, keyboardType, imeAction, singleLine, enabled, isError, content, onStateChanged, onDone, changed);
        }
    }
}
