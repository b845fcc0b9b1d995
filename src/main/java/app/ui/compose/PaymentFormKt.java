/*
 * Renders one text input of a payment details form with Jetpack Compose, split into composables
 * that call one another. PaymentTextField remembers three Boolean states (focused, pristine,
 * masked) and from them works out error visibility, keyboard settings and an identity-number
 * visual transformation. It hands the text field a decoration lambda that passes those same state
 * objects to InputFieldDecoration. InputFieldDecoration draws the rounded bordered row, adds a
 * country code picker for phone numbers in the benefit-activation and edit-details flows, and
 * places the inner content through IdentityInputSuffix, which appends a mask toggle icon for SSN
 * input. InputFieldBox, InputPlaceholder and InputLabel are separate helpers, and each function
 * packs per-parameter change flags into ints and registers a restart object at its end.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.FillElement;

import country.CountryCode;

import details.DetailsFlowType;

import fi.velriria.mobile.discovery.ClearFocusAction;
import fi.velriria.mobile.discovery.MoveFocusAction;
import fi.eventbrokers.sporttipassimobile.R;

import identity.InputFieldType;

import input.IdentityNumberTransformation;
import input.InputBorderColors;
import input.UserInputValidity;

import j2.c6_2;

import l2.g4_2;
import l2.k_2$a_2$a;
import l2.l4_2;

import q1.b_2$k;

import theme.AppColors;
import app.theme.AppTypography;
import theme.Dimens;
import theme.TypographyKt;

import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

/**
 * Only static composables live here, with no fields; all remembered values are kept in composer
 * slots by the function that creates them.
 */
public final class PaymentFormKt {
    /**
     * Draws the box around the inner text: a rounded background and border, an optional country
     * code picker, then a column holding the content and the SSN suffix. focusedState and
     * maskedState are not created here; PaymentTextField passes in the instances it remembered,
     * and this function only reads them.
     */
    public static final void InputFieldDecoration(boolean enabled, l2.s1_2 focusedState, boolean showError,
            l2.s1_2 maskedState, InputFieldType type, DetailsFlowType flowType, String inputText, int hintRes,
            oh0.p_2 innerTextField, int labelRes, CountryCode countryCode, oh0.l_2 onCountryCodeSelected,
            oh0.a_2 onAction, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(1209163320);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty, slot n at bits 3n+1 to 3n+3. When the caller
        // left slot n at zero, it is filled with 4 or 2 (shifted by 3n) from a check against
        // composerImpl; otherwise the caller's bits are kept. For example enabled is slot 0 (mask
        // 6), and labelRes is slot 9 (mask 0x30000000, values 536870912 or 268435456).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.a(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.L(focusedState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.a(showError) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.L(maskedState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.L(type) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.L(flowType) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.L(inputText) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.d(hintRes) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.z(innerTextField) ? 67108864 : 33554432;
        }
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composerImpl.d(labelRes) ? 536870912 : 268435456) : dirty;
        // The last three parameters go into a second int in slots 0 to 2. changed has slots only
        // up to 9, so these three are always checked and never taken from the caller.
        int dirtyExtra = (composerImpl.L(countryCode) ? 4 : 2) | (composerImpl.z(onCountryCodeSelected) ? 32 : 16)
                | (composerImpl.z(onAction) ? 256 : 128);
        // 0x12492493 keeps bit 0 plus bits 1, 4, 7 … 28, and 306783378 is 0x12492492. The body is
        // therefore skipped only when bit 0 is clear, every slot has its 2-bit set, and
        // composerImpl.i() holds; a single slot holding 4 forces a full pass.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirtyExtra & 0x93) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            composerImpl.M(-241028056);
            Object sizeValue = composerImpl.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            if (sizeValue == empty) {
                // fieldSize is created once from e3.i_2(0L) and then reused from the slot. Until
                // another value is stored, its upper 32 bits are zero, so the picker width
                // conversion below starts from Float.intBitsToFloat(0), which is 0.0.
                sizeValue = et.r1_2.h(new e3.i_2(0L));
                composerImpl.r(sizeValue);
            }
            l2.s1_2 fieldSize = (l2.s1_2) sizeValue;
            Object interactionValue = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composerImpl, false,
                    -241025911);
            // When the slot is empty, a new interaction source comes from l.s_2.d(composerImpl);
            // otherwise the stored one is reused. It is later handed to InputFieldInnerContent.
            o1.i_2 interactionSource = (o1.i_2) (interactionValue == empty ? l.s_2.d(composerImpl) : interactionValue);
            composerImpl.V(false);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 heightModifier = androidx.compose.foundation.layout.f_2.b(
                    androidx.compose.foundation.layout.f_2.m(modifier), 0.0F, Dimens.inputMaxHeight, 1);
            FillElement fillElement = androidx.compose.foundation.layout.f_2.a;
            // The background is disabledBackground when enabled is false and f3.w0_2.d otherwise.
            // It uses a 14-unit rounded shape, and the border step below builds the same shape
            // again.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(
                    ar.l_2.f(heightModifier.n(fillElement), w1.f_2.a(14)),
                    !enabled ? AppColors.disabledBackground : f3.w0_2.d, f3.r1_2.a);
            float borderWidth = Dimens.borderWidth;
            w1.e_2 shape = w1.f_2.a(14);
            // The border colour comes from InputBorderColors.borderColor, using the current focus
            // flag and showError. Dimens.inputHorizontalPadding and Dimens.inputMinHeight are
            // applied after the border, and FillElement is appended last.
            androidx.compose.ui.e_2 borderedModifier = androidx.compose.foundation.layout.f_2.d(
                    androidx.compose.foundation.layout.e_2.e(l1.v_2.a(backgroundModifier, borderWidth,
                            InputBorderColors.borderColor((Boolean) focusedState.getValue(), showError), shape),
                            Dimens.inputHorizontalPadding, 0.0F, 2),
                    Dimens.inputMinHeight).n(fillElement);
            composerImpl.M(-241000768);
            Object sizeListenerValue = composerImpl.x();
            if (sizeListenerValue == empty) {
                // The size listener is created only when its slot is empty and is bound to
                // fieldSize. It is attached to the whole bordered modifier through v_2.a.
                sizeListenerValue = new FieldSizeListener(fieldSize);
                composerImpl.r(sizeListenerValue);
            }
            oh0.l_2 onPositioned = (oh0.l_2) sizeListenerValue;
            composerImpl.V(false);
            androidx.compose.ui.e_2 positionedModifier = androidx.compose.ui.layout.v_2.a(borderedModifier, onPositioned);
            // Opens the outer row node. rowPolicy, localMap, the composite key hash and
            // rowModifier are set in that order, and the hash is written on the first pass (S
            // true) or when the stored value differs. The same sequence is repeated for every
            // layout node in this file.
            q1.b2_2 rowPolicy = q1.z1_2.a(q1.b_2.a, y2.c.a_2.k, composerImpl, 48);
            int compositeKeyHash = composerImpl.H();
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c.c(positionedModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a constructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(rowPolicy, composerImpl, setMeasurePolicy);
            g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(localMap, composerImpl, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            g4_2 sizeState;
            if (!composerImpl.S) {
                Object currentHash = composerImpl.x();
                sizeState = fieldSize;
                if (!ph0.k_2.c(currentHash, compositeKeyHash)) {
                    i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
            } else {
                sizeState = fieldSize;
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(rowModifier, composerImpl, setModifier);
            composerImpl.M(2072800521);
            DetailsFlowType benefitActivation = DetailsFlowType.BENEFIT_ACTIVATION;
            // The picker appears only for PHONE_NUMBER in the BENEFIT_ACTIVATION or EDIT_DETAILS
            // flow, and only when countryCode and onCountryCodeSelected are both non-null;
            // PaymentTextField defaults both to null. Flags: countryCode moves from slot 0 to slot
            // 1 (<<3 & 0x70), onCountryCodeSelected moves from slot 1 to slot 3 (<<6 & 0x1c00),
            // and slot 2 is set to 0x180.
            if ((flowType == benefitActivation || flowType == DetailsFlowType.EDIT_DETAILS)
                    && type == InputFieldType.PHONE_NUMBER && countryCode != null && onCountryCodeSelected != null) {
                // Width follows the measured field width, stored as packed floats
                CountryCodePickerKt.CountryCodePicker(androidx.compose.foundation.layout.f_2.l(modifier,
                        ((x4.c) composerImpl.m(z3.z1_2.h_4)).b1(
                                Float.intBitsToFloat((int) (((e3.i_2) sizeState.getValue()).a >> 32)))),
                        countryCode, onCountryCodeSelected, composerImpl,
                        dirtyExtra << 3 & 0x70 | 0x180 | dirtyExtra << 6 & 0x1c00);
            }
            composerImpl.V(false);
            // The column holding the content is a second node, built with the same steps as the
            // row but using columnPolicy and columnKeyHash.
            androidx.compose.ui.e_2 columnBaseModifier = androidx.compose.foundation.layout.f_2.m(modifier);
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.e, y2.c.a_2.m, composerImpl, 6);
            int columnKeyHash = composerImpl.H();
            l2.g2_2 columnLocalMap = composerImpl.P();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(columnBaseModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(columnPolicy, composerImpl, setMeasurePolicy);
            l4_2.a(columnLocalMap, composerImpl, setLocalMap);
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), columnKeyHash)) {
                i1.b_2.d(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            l4_2.a(columnModifier, composerImpl, setModifier);
            // labelRaised is true when the field is focused or inputText is non-empty, but it is
            // forced to false for PHONE_NUMBER in BENEFIT_ACTIVATION or EDIT_DETAILS, the same
            // case that can show the picker. Example: a focused PHONE_NUMBER field in EDIT_DETAILS
            // gives false, while the same field in REMOTE_PAYMENT gives true.
            boolean labelRaised = ((Boolean) focusedState.getValue() || inputText.length() != 0)
                    && (flowType != benefitActivation && flowType != DetailsFlowType.EDIT_DETAILS
                            || type != InputFieldType.PHONE_NUMBER);
            // InputFieldInnerContent receives every value it uses at build time, including
            // labelRaised and interactionSource. It is wrapped by t2.f_2.b with a fixed key and
            // passed to IdentityInputSuffix as its content.
            t2.e_2 content = t2.f_2.b(-1274658463, new InputFieldInnerContent(flowType, inputText, interactionSource,
                    onAction, labelRaised, hintRes, showError, enabled, type, labelRes, innerTextField), composerImpl);
            // Flags for IdentityInputSuffix: >>9 moves maskedState from slot 3 to slot 0 (& 0xe)
            // and type from slot 4 to slot 1 (& 0x70). >>12 moves inputText from slot 6 to slot 2
            // (& 0x380), and 0xc00 sets slot 3 for content.
            int shifted = dirtyAll >> 9;
            IdentityInputSuffix(maskedState, type, inputText, content, composerImpl,
                    shifted & 0x70 | (shifted & 0xe | 0xc00) | dirtyAll >> 12 & 0x380);
            // The first V(true) closes the column node and the second closes the row node,
            // matching the two node openings above in reverse order.
            composerImpl.V(true);
            composerImpl.V(true);
        }
        // When composerImpl.X() returns a scope, a restart object built from the same arguments is
        // stored in its d field. It receives the unmodified changed value, not dirtyAll.
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new InputFieldDecorationRestart(enabled, focusedState, showError, maskedState, type, flowType,
                    inputText, hintRes, innerTextField, labelRes, countryCode, onCountryCodeSelected, onAction, changed);
        }
    }

    /**
     * Emits content first and then, for SSN input only, an eye icon whose click handler is built
     * from maskedState.
     */
    public static final void IdentityInputSuffix(l2.s1_2 maskedState, InputFieldType type, String inputText,
            t2.e_2 content, l2.k_2 composer, int changed) {
        ph0.k_2.h(type, "type");
        l2.n_2 composerImpl = composer.h(-1020959590);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.L(maskedState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.L(type) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.L(inputText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.z(content) ? 2048 : 1024;
        }
        // 0x493 checks bit 0 and slots 0 to 3, and 1170 is 0x492. The body is skipped only when
        // every slot has its 2-bit set and its 1-bit clear, and composerImpl.i() holds.
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.F();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.f_2.a;
            q1.b2_2 rowPolicy = q1.z1_2.a(q1.b_2.g, y2.c.a_2.k, composerImpl, 54);
            int compositeKeyHash = composerImpl.H();
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c.c(fillElement, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a constructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(rowPolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(rowModifier, composerImpl, y3.g_2.a_2.d_4);
            // content's slot moves from slot 3 (bits 10 to 12) to slot 0 through >>9 & 0xe, so a
            // content flag of 2048 arrives as 4.
            content.y(composerImpl, dirty >> 9 & 0xe);
            composerImpl.M(526696483);
            // The icon is added only for SSN and only when gk0.v_2.C(inputText) is false.
            // PaymentTextField applies the same test to inputText when choosing
            // IdentityNumberTransformation, so the icon and the transformation appear together.
            if (type == InputFieldType.SSN && !gk0.v_2.C(inputText)) {
                float iconEndPadding = Dimens.iconEndPadding;
                androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.g(
                        androidx.compose.ui.e_2.a_2.a, 0.0F, 0.0F, iconEndPadding, 0.0F, 11);
                composerImpl.M(526702148);
                // The toggle handler is rebuilt when maskedState's slot holds 4 or the slot is
                // still empty; otherwise the stored handler is reused.
                int maskedChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object toggleValue = composerImpl.x();
                if (maskedChanged != 0 || toggleValue == l2.k_2.a_2.a) {
                    toggleValue = new g2.k_2(1, maskedState);
                    composerImpl.r(toggleValue);
                }
                oh0.a_2 onToggle = (oh0.a_2) toggleValue;
                composerImpl.V(false);
                androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.b_2.c(paddedModifier, false,
                        null, onToggle, 7);
                // masked true shows ic_eye and false shows ic_eye_off. maskedState starts as TRUE
                // in PaymentTextField, so a new SSN field begins with ic_eye.
                boolean masked = (Boolean) maskedState.getValue();
                composerImpl.M(-524413687);
                k3.d_2 icon = e4.c.a(masked ? R.drawable.ic_eye : R.drawable.ic_eye_off, composerImpl, 0);
                composerImpl.V(false);
                l1.d1_2.a(icon, e4.f_2.a(R.string.common_empty, composerImpl), clickableModifier, null, null,
                        0.0F, null, composerImpl, 0, 120);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        // Same restart step as the other functions, here using
        // PaymentTextFieldKt$IdentityInputSuffix$1 with the unmodified changed value.
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PaymentTextFieldKt$IdentityInputSuffix$1(maskedState, type, inputText, content, changed);
        }
    }

    /**
     * Public entry point for one form field. onStateChanged is passed to ValueChangeHandler (with
     * type) and to FocusChangeHandler (with type, inputText, pristineState and focusedState). The
     * decoration lambda forwards everything to InputFieldDecoration, and an error text follows the
     * field when showError holds.
     */
    public static final void PaymentTextField(androidx.compose.ui.e_2 modifier, int hintRes, int labelRes,
            String inputText, boolean enabled, boolean isLastField, InputFieldType type, DetailsFlowType flowType,
            UserInputValidity userInputValidity, boolean showValidation,
            oh0.p_2<? super InputFieldType, ? super String, ah0.i0_2> onStateChanged, CountryCode countryCode,
            oh0.l_2<? super CountryCode, ah0.i0_2> onCountryCodeSelected, oh0.a_2<ah0.i0_2> onAction,
            l2.k_2 composer, int changed, int changed1, int defaults) {
        ph0.k_2.h(type, "type");
        ph0.k_2.h(userInputValidity, "userInputValidity");
        ph0.k_2.h(onStateChanged, "onStateChanged");
        l2.n_2 composerImpl = composer.h(-435348531);
        // modifier's slot 0 is forced to 6 without a check. Because its 2-bit is always set,
        // modifier never decides whether the body is skipped.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(hintRes) ? 32 : 16;
        }
        // These hold the 2-values for slot 2 and slot 3, reused below for onCountryCodeSelected
        // and onAction in dirty1.
        int differentSlot2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(labelRes) ? 256 : 128;
        }
        int differentSlot3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.L(inputText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.a(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.a(isLastField) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.L(type) ? 1048576 : 524288;
        }
        // defaults has one bit per parameter index: 0x80 is flowType (index 7), 0x800 is
        // countryCode (11), 0x1000 is onCountryCodeSelected (12) and 0x2000 is onAction (13). A
        // defaulted parameter's slot is set to 3 (here 0xc00000) instead of being checked, and its
        // value is replaced on the full pass.
        int flowTypeDefault = defaults & 0x80;
        DetailsFlowType currentFlowType;
        if (flowTypeDefault != 0) {
            dirty |= 0xc00000;
            currentFlowType = flowType;
        } else {
            currentFlowType = flowType;
            if ((changed & 0xc00000) == 0) {
                dirty |= composerImpl.L(flowType) ? 8388608 : 4194304;
            }
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.L(userInputValidity) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.a(showValidation) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.z(onStateChanged) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int countryCodeDefault = defaults & 0x800;
        if (countryCodeDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.L(countryCode) ? 32 : 16;
        }
        int onCountryCodeSelectedDefault = defaults & 0x1000;
        if (onCountryCodeSelectedDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.z(onCountryCodeSelected) ? 256 : differentSlot2;
        }
        int onActionDefault = defaults & 0x2000;
        int dirty1All;
        if (onActionDefault != 0) {
            dirty1All = dirty1 | 0xc00;
        } else {
            dirty1All = (changed1 & 0xc00) == 0 ? dirty1 | (composerImpl.z(onAction) ? 2048 : differentSlot3) : dirty1;
        }
        androidx.compose.ui.e_2 currentModifier;
        oh0.l_2 currentOnCountryCodeSelected;
        CountryCode currentCountryCode;
        oh0.a_2 currentOnAction;
        // On the skip path the restart below receives the parameters exactly as passed. The full
        // pass instead stores the resolved defaults.
        if ((dirty & 0x12492493) == 306783378 && (dirty1All & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.F();
            currentModifier = modifier;
            currentOnCountryCodeSelected = onCountryCodeSelected;
            currentCountryCode = countryCode;
            currentOnAction = onAction;
        } else {
            // Resolved defaults: flowType becomes REMOTE_PAYMENT, and countryCode and
            // onCountryCodeSelected become null. onAction becomes a NoOpAction that is created
            // once and kept in a slot, so later passes hand the decoration the same instance.
            DetailsFlowType resolvedFlowType = flowTypeDefault != 0 ? DetailsFlowType.REMOTE_PAYMENT : currentFlowType;
            CountryCode resolvedCountryCode = countryCodeDefault != 0 ? null : countryCode;
            oh0.l_2 resolvedOnCountryCodeSelected = onCountryCodeSelectedDefault != 0 ? null : onCountryCodeSelected;
            k_2$a_2$a empty = l2.k_2.a_2.a;
            oh0.a_2 resolvedOnAction;
            if (onActionDefault != 0) {
                composerImpl.M(1831518550);
                Object noOpValue = composerImpl.x();
                if (noOpValue == empty) {
                    noOpValue = new NoOpAction();
                    composerImpl.r(noOpValue);
                }
                resolvedOnAction = (oh0.a_2) noOpValue;
                composerImpl.V(false);
            } else {
                resolvedOnAction = onAction;
            }
            // localFocusManager is used only by the keyboard actions built below.
            d3.m localFocusManager = (d3.m) composerImpl.m(z3.z1_2.i_4);
            composerImpl.M(1831521314);
            // Three Boolean states are created once and reused: focused starts FALSE, pristine
            // starts TRUE and masked starts TRUE. The decoration and the focus handler are given
            // these same objects.
            Object focusedValue = composerImpl.x();
            if (focusedValue == empty) {
                focusedValue = et.r1_2.h(Boolean.FALSE);
                composerImpl.r(focusedValue);
            }
            l2.s1_2 focusedState = (l2.s1_2) focusedValue;
            DetailsFlowType capturedFlowType = resolvedFlowType;
            Object pristineValue = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composerImpl, false,
                    1831523553);
            if (pristineValue == empty) {
                pristineValue = et.r1_2.h(Boolean.TRUE);
                composerImpl.r(pristineValue);
            }
            l2.s1_2 pristineState = (l2.s1_2) pristineValue;
            Object maskedValue = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composerImpl, false,
                    1831525729);
            if (maskedValue == empty) {
                maskedValue = et.r1_2.h(Boolean.TRUE);
                composerImpl.r(maskedValue);
            }
            l2.s1_2 maskedState = (l2.s1_2) maskedValue;
            composerImpl.V(false);
            // Errors show once the field was left after editing, or when validation is forced
            boolean errorVisible = !userInputValidity.isValid
                    && (!(Boolean) focusedState.getValue() && !(Boolean) pristineState.getValue() || showValidation);
            b_2$k verticalArrangement = q1.b_2.c;
            l2.s1_2 capturedMaskedState = maskedState;
            y2.e_2.a_2 horizontalAlignment = y2.c.a_2.m;
            // Worked cases: focused false with pristine false gives true; focused true gives false
            // unless showValidation is set; isValid true always gives false, whatever
            // showValidation is.
            boolean showError = errorVisible;
            q1.u_2 columnPolicy = q1.s_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int compositeKeyHash = composerImpl.H();
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.a;
            oh0.a_2 capturedOnAction = resolvedOnAction;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(baseModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a constructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(columnPolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(columnModifier, composerImpl, y3.g_2.a_2.d_4);
            // The semantics block is built from the resolved label string and is rebuilt when the
            // check on labelText reports a change or the slot is empty.
            String labelText = e4.f_2.a(labelRes, composerImpl);
            composerImpl.M(-969370375);
            boolean labelChanged = composerImpl.L(labelText);
            Object semanticsValue = composerImpl.x();
            if (labelChanged || semanticsValue == empty) {
                semanticsValue = new q1.c(1, labelText);
                composerImpl.r(semanticsValue);
            }
            oh0.l_2 semanticsProperties = (oh0.l_2) semanticsValue;
            composerImpl.V(false);
            androidx.compose.ui.e_2 semanticsModifier = androidx.compose.foundation.layout.e_2.g(
                    g4.t_2.a(baseModifier, false, semanticsProperties), 0.0F, Dimens.fieldTopPadding, 0.0F, 0.0F, 13);
            composerImpl.M(-969365255);
            // The focus handler is rebuilt when inputText (dirty slot 3 equals 2048),
            // onStateChanged (dirty1 slot 0 equals 4) or type (dirty slot 6 equals 1048576) shows
            // 4, or when the slot is empty. It captures inputText, so without the rebuild it would
            // keep the text from an earlier pass.
            int stateChangedBits = dirty1All & 0xe;
            int typeBits = dirty & 0x380000;
            int focusInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((stateChangedBits == 4 ? 1 : 0) | (typeBits == 1048576 ? 1 : 0));
            Object focusValue = composerImpl.x();
            Object focusHandler;
            l2.s1_2 focusState;
            if (focusInvalid == 0 && focusValue != empty) {
                focusHandler = focusValue;
                focusState = focusedState;
            } else {
                focusHandler = new FocusChangeHandler(onStateChanged, type, inputText, pristineState,
                        focusState = focusedState);
                composerImpl.r(focusHandler);
            }
            oh0.l_2 onFocusChanged = (oh0.l_2) focusHandler;
            composerImpl.V(false);
            androidx.compose.ui.e_2 focusModifier = androidx.compose.ui.focus.a_2.a(semanticsModifier, onFocusChanged);
            f3.y1_2 cursorBrush = new f3.y1_2(AppColors.cursor);
            boolean masked = (Boolean) capturedMaskedState.getValue();
            composerImpl.M(-969341825);
            String identityHint;
            // Only SSN fields get a hint string, and a non-null hint is what enables
            // IdentityNumberTransformation; every other type uses o4.t0_2.a_2.a.
            if (type == InputFieldType.SSN) {
                identityHint = e4.f_2.a(R.string.payment_remote_identity_number_hint, composerImpl);
            } else {
                identityHint = null;
            }
            composerImpl.V(false);
            ph0.k_2.h(inputText, "inputText");
            // masked and the hint are passed to IdentityNumberTransformation. This choice affects
            // only how the text is transformed and leaves inputText itself unchanged.
            o4.t0_2 visualTransformation = identityHint != null && !gk0.v_2.C(inputText)
                    ? new IdentityNumberTransformation(masked, identityHint)
                    : o4.t0_2.a_2.a;
            composerImpl.M(-716055952);
            j4.x1_2 textStyle;
            // Enabled fields use the typography's input style, and disabled fields use the same
            // style with textSecondary. Each branch closes its own group before the outer
            // V(false).
            if (enabled) {
                composerImpl.M(1025185123);
                textStyle = ((AppTypography) composerImpl.m(TypographyKt.LocalTypography)).input;
                composerImpl.V(false);
            } else {
                composerImpl.M(-798210164);
                textStyle = TypographyKt.withColor(((AppTypography) composerImpl.m(TypographyKt.LocalTypography)).input,
                        AppColors.textSecondary);
                composerImpl.V(false);
            }
            composerImpl.V(false);
            // keyboardType follows type.ordinal(): 0 gives 3, 1 gives 6, 2 gives 4 and any later
            // ordinal gives 1. Reordering the InputFieldType constants therefore changes which
            // value each field gets.
            int ordinal = type.ordinal();
            int keyboardType = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? 1 : 4 : 6 : 3;
            // The last field passes 7 as the second argument and the others pass 6. This matches
            // the actions below: the last field puts ClearFocusAction in the first position (mask
            // 62), and the others put MoveFocusAction in the third (mask 59).
            x1.t1_2 keyboardOptions = new x1.t1_2(keyboardType, isLastField ? 7 : 6, 115);
            ph0.k_2.h(localFocusManager, "localFocusManager");
            x1.s1_2 keyboardActions = isLastField
                    ? new x1.s1_2(new ClearFocusAction(1, localFocusManager), null, null, null, 62)
                    : new x1.s1_2(null, null, new MoveFocusAction(1, localFocusManager), null, 59);
            composerImpl.M(-969354855);
            // The value handler depends only on onStateChanged and type, so unlike the focus
            // handler it is kept across text changes.
            int valueInvalid = (stateChangedBits == 4 ? 1 : 0) | (typeBits == 1048576 ? 1 : 0);
            Object valueChangeValue = composerImpl.x();
            if (valueInvalid != 0 || valueChangeValue == empty) {
                valueChangeValue = new ValueChangeHandler(onStateChanged, type);
                composerImpl.r(valueChangeValue);
            }
            oh0.l_2 onValueChange = (oh0.l_2) valueChangeValue;
            composerImpl.V(false);
            oh0.l_2 capturedOnCountryCodeSelected = resolvedOnCountryCodeSelected;
            CountryCode capturedCountryCode = resolvedCountryCode;
            l2.s1_2 capturedFocusState = focusState;
            // Forwards to InputFieldDecoration with the captured states and resolved defaults.
            // innerUserInputText's slot 0 moves to slot 8, innerTextField's position, via <<24 &
            // 0xe000000. 0xc30 sets slots 1 and 3 (focusedState, maskedState) to 3 without
            // checking them.
            oh0.q_2 decorationBox = new oh0.q_2() {
                @Override
                public final Object t(Object o9, Object o10, Object o11) {
                    oh0.p_2 innerUserInputText = (oh0.p_2) o9;
                    l2.k_2 innerComposer = (l2.k_2) o10;
                    int intValue = ((Number) o11).intValue();
                    ph0.k_2.h(innerUserInputText, "innerUserInputText");
                    if ((intValue & 6) == 0) {
                        intValue |= innerComposer.z(innerUserInputText) ? 4 : 2;
                    }
                    // The body is skipped only when the bits under mask 0x13 equal 18 and
                    // innerComposer.i() holds; ah0.i0_2.a is returned on both paths.
                    if ((intValue & 0x13) == 18 && innerComposer.i()) {
                        innerComposer.F();
                    } else {
                        int changedFlags = intValue << 24 & 0xe000000 | 0xc30;
                        PaymentFormKt.InputFieldDecoration(enabled, capturedFocusState, showError, capturedMaskedState,
                                type, capturedFlowType, inputText, hintRes, innerUserInputText, labelRes,
                                capturedCountryCode, capturedOnCountryCodeSelected, capturedOnAction, innerComposer,
                                changedFlags);
                    }
                    return ah0.i0_2.a;
                }
            };
            // These are reassigned so the restart receives the resolved defaults rather than the
            // raw arguments.
            currentFlowType = capturedFlowType;
            currentCountryCode = capturedCountryCode;
            currentOnCountryCodeSelected = capturedOnCountryCodeSelected;
            currentOnAction = capturedOnAction;
            // Text field flags: dirty >> 9 & 0xe moves inputText from slot 3 to slot 0, dirty >> 3
            // & 0x1c00 moves enabled from slot 4 to slot 3, and 0x6000000 sets slot 8. The
            // decoration is wrapped by t2.f_2.b with key 682340218.
            x1.o_2.a(inputText, onValueChange, focusModifier, enabled, textStyle, keyboardOptions, keyboardActions,
                    true, 0, 0, visualTransformation, null, cursorBrush,
                    t2.f_2.b(682340218, decorationBox, composerImpl), composerImpl,
                    dirty >> 9 & 0xe | 0x6000000 | dirty >> 3 & 0x1c00, 221184, 13840);
            composerImpl.M(-969300640);
            // The error text needs both showError and a non-null errorRes. An invalid state
            // without errorRes still passes showError to the border colour but adds no text.
            if (showError) {
                Number errorRes = userInputValidity.errorRes;
                if (errorRes != null) {
                    InputErrorKt.InputError(errorRes.intValue(), composerImpl, 0);
                    ah0.i0_2 unit = ah0.i0_2.a;
                }
            }
            composerImpl.V(false);
            composerImpl.V(true);
            currentModifier = baseModifier;
        }
        // changed, changed1 and defaults reach the restart unmodified, so the defaults mask is
        // applied again when the function reruns.
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PaymentTextFieldRestart(currentModifier, hintRes, labelRes, inputText, enabled, isLastField,
                    type, currentFlowType, userInputValidity, showValidation, onStateChanged, currentCountryCode,
                    currentOnCountryCodeSelected, currentOnAction, changed, changed1, defaults);
        }
    }

    /**
     * Wraps content in a box node. SSN uses f_2.n(baseModifier, 3), and every other type,
     * including the null default, uses f_2.m(baseModifier).
     */
    public static final void InputFieldBox(InputFieldType type, t2.e_2 content, l2.k_2 composer, int changed,
            int defaults) {
        l2.n_2 composerImpl = composer.h(809184608);
        int typeDefault = defaults & 1;
        // Only type's slot is computed here. content's bit 4 must already be set in changed for
        // the 0x13 / 18 test to skip the body.
        if (((typeDefault != 0 ? changed | 6 : (composerImpl.L(type) ? 4 : 2) | changed) & 0x13) == 18
                && composerImpl.i()) {
            composerImpl.F();
        } else {
            // type is replaced with null only on a full pass with defaults bit 0 set; the restart
            // then receives that null with the same defaults.
            if (typeDefault != 0) {
                type = null;
            }
            InputFieldType ssn = InputFieldType.SSN;
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 boxModifier = type == ssn ? androidx.compose.foundation.layout.f_2.n(baseModifier, 3)
                    : androidx.compose.foundation.layout.f_2.m(baseModifier);
            w3.i0_2 boxPolicy = q1.h_2.d(y2.c.a_2.a, false);
            int compositeKeyHash = composerImpl.H();
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(boxModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a constructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(boxPolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            // content is called with 6 inside the box node, before V(true) closes it.
            content.y(composerImpl, 6);
            composerImpl.V(true);
        }
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new InputFieldBoxRestart(type, content, changed, defaults);
        }
    }

    /**
     * Shows textRes in the input style with textSecondary. 384 sets slot 2 of c6_2.b's flags, the
     * colour argument, to 3.
     */
    public static final void InputPlaceholder(int textRes, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(-183604397);
        // Under mask 3 the result must be 2: textRes's 2-bit set and bit 0 clear.
        if ((((composerImpl.d(textRes) ? 4 : 2) | changed) & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
        } else {
            String text = e4.f_2.a(textRes, composerImpl);
            j4.x1_2 textStyle = ((AppTypography) composerImpl.m(TypographyKt.LocalTypography)).input;
            c6_2.b(text, null, AppColors.textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerImpl, 384, 0, 65530);
        }
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new InputPlaceholderRestart(textRes, changed);
        }
    }

    /**
     * The error colour takes precedence over the disabled colour, so isError true with isEnabled
     * false still gives AppColors.error.
     */
    public static final void InputLabel(int textRes, boolean isError, boolean isEnabled, l2.k_2 composer,
            int changed) {
        l2.n_2 composerImpl = composer.h(-1743072236);
        // All three slots are checked here, and 0x93 / 146 skips the body only when each has its
        // 2-bit set and bit 0 is clear.
        if ((((composerImpl.d(textRes) ? 4 : 2) | changed | (composerImpl.a(isError) ? 32 : 16)
                | (composerImpl.a(isEnabled) ? 256 : 128)) & 0x93) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            String text = e4.f_2.a(textRes, composerImpl);
            j4.x1_2 textStyle;
            // The error branch opens two nested groups and closes both before the text is drawn.
            if (isError) {
                composerImpl.M(1614697218);
                composerImpl.M(-1281347731);
                textStyle = TypographyKt.withColor(((AppTypography) composerImpl.m(TypographyKt.LocalTypography)).label,
                        AppColors.error);
                composerImpl.V(false);
                composerImpl.V(false);
            } else if (!isEnabled) {
                composerImpl.M(1614700301);
                textStyle = TypographyKt.withColor(((AppTypography) composerImpl.m(TypographyKt.LocalTypography)).label,
                        AppColors.textSecondary);
                composerImpl.V(false);
            } else {
                composerImpl.M(1614702875);
                textStyle = ((AppTypography) composerImpl.m(TypographyKt.LocalTypography)).label;
                composerImpl.V(false);
            }
            c6_2.b(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0,
                    65534);
        }
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new InputLabelRestart(textRes, changed, isError, isEnabled);
        }
    }
}
