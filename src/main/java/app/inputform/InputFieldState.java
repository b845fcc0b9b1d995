/*
 * Immutable value describing one text field: the input text, an optional Integer errorText, its
 * InputType, two flags and two callbacks. Changes are made by building a new instance, and
 * copy$default can replace only input, errorText and requestFocus. equals, hashCode and toString
 * all work over the stored fields.
 */
package app.inputform;

import ah0.i0_2;

import g0.f0_2;

import i1.q3_2;

public final class InputFieldState {
    public final String input;
    public final Integer errorText;
    public final InputType inputType;
    public final boolean requestFocus;
    public final boolean useDefaultKeyboardAction;
    public final oh0.l_2<String, i0_2> onInputChanged;
    public final oh0.a_2<i0_2> onDone;

    /**
     * errorText and onDone may be null; hashCode and the mask constructor both allow for that.
     * input, inputType and onInputChanged are handed to ph0.k_2.h with their names before being
     * stored.
     */
    public InputFieldState(String input, Integer errorText, InputType inputType, boolean requestFocus,
            boolean useDefaultKeyboardAction, oh0.l_2<? super String, i0_2> onInputChanged, oh0.a_2<i0_2> onDone) {
        ph0.k_2.h(input, "input");
        ph0.k_2.h(inputType, "inputType");
        ph0.k_2.h(onInputChanged, "onInputChanged");
        this.input = input;
        this.errorText = errorText;
        this.inputType = inputType;
        this.requestFocus = requestFocus;
        this.useDefaultKeyboardAction = useDefaultKeyboardAction;
        this.onInputChanged = (oh0.l_2<String, i0_2>) onInputChanged;
        this.onDone = onDone;
    }

    /**
     * Here a set mask bit swaps in a default: bit 1 gives input "", bit 2 gives a null errorText,
     * and bit 0x10 gives false for useDefaultKeyboardAction. There is no requestFocus parameter:
     * it is true unless bit 8 is set. For example, mask 0x1B (27) yields empty input, no error,
     * and both flags false.
     */
    public InputFieldState(String input, Integer errorText, InputType inputType, boolean useDefaultKeyboardAction,
            oh0.l_2 onInputChanged, oh0.a_2 onDone, int mask) {
        this((mask & 1) != 0 ? "" : input, (mask & 2) != 0 ? null : errorText, inputType, (mask & 8) == 0,
                (mask & 0x10) != 0 ? false : useDefaultKeyboardAction, onInputChanged, onDone);
    }

    /**
     * In this method the mask sense is reversed, so a set bit keeps the value from state: bit 1
     * keeps input, bit 2 keeps errorText and bit 8 keeps requestFocus. Every other field is always
     * copied from state. Example: copy$default(s, "12", null, false, 2 | 8) gives input "12" with
     * the errorText and requestFocus of s.
     */
    public static InputFieldState copy$default(InputFieldState state, String input, Integer errorText,
            boolean requestFocus, int mask) {
        String newInput = (mask & 1) != 0 ? state.input : input;
        Integer newErrorText = (mask & 2) != 0 ? state.errorText : errorText;
        InputType inputType = state.inputType;
        boolean newRequestFocus = (mask & 8) != 0 ? state.requestFocus : requestFocus;
        boolean useDefaultKeyboardAction = state.useDefaultKeyboardAction;
        oh0.l_2<String, i0_2> onInputChanged = state.onInputChanged;
        oh0.a_2<i0_2> onDone = state.onDone;
        ph0.k_2.h(newInput, "input");
        ph0.k_2.h(inputType, "inputType");
        ph0.k_2.h(onInputChanged, "onInputChanged");
        return new InputFieldState(newInput, newErrorText, inputType, newRequestFocus, useDefaultKeyboardAction,
                onInputChanged, onDone);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputFieldState)) {
            return false;
        }
        InputFieldState that = (InputFieldState) other;
        if (!ph0.k_2.c(this.input, that.input)) {
            return false;
        }
        if (!ph0.k_2.c(this.errorText, that.errorText)) {
            return false;
        }
        if (this.inputType != that.inputType) {
            return false;
        }
        if (this.requestFocus != that.requestFocus) {
            return false;
        }
        if (this.useDefaultKeyboardAction != that.useDefaultKeyboardAction) {
            return false;
        }
        return ph0.k_2.c(this.onInputChanged, that.onInputChanged) ? ph0.k_2.c(this.onDone, that.onDone) : false;
    }

    @Override
    public final int hashCode() {
        // Folds in the same seven fields that equals compares, in the same order, multiplying by
        // 31 between steps. A null errorText or onDone adds 0.
        int result = input.hashCode() * 31;
        Integer errorText = this.errorText;
        int withError = (result + (errorText == null ? 0 : errorText.hashCode())) * 31;
        int withFlags = q3_2.a(q3_2.a((inputType.hashCode() + withError) * 31, 31, requestFocus), 31,
                useDefaultKeyboardAction);
        int withCallback = (onInputChanged.hashCode() + withFlags) * 31;
        oh0.a_2<i0_2> onDone = this.onDone;
        return withCallback + (onDone != null ? onDone.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Both callbacks are left out of this text, and input is wrapped in single quotes.
        return f0_2.a(new StringBuilder("InputFieldState(errorText=").append(errorText).append(", input='")
                .append(input).append("', inputType=").append(inputType).append(", requestFocus=")
                .append(requestFocus).append(", useDefaultKeyboardAction="), useDefaultKeyboardAction, ")");
    }
}
