/*
 * Focus listener that reports each focus event through the captured callback with the field type
 * and tag, then updates two mutable states from the same event.
 */
package app.ui.compose;

public final class FocusChangeHandler implements oh0.l_2 {
    public final oh0.p_2 $onFocusChanged;
    public final db.amount.FieldType $this_focusRequester;
    public final String $tag;
    public final l2.s1_2 $hasFocus$delegate;
    public final l2.s1_2 $focusedState$delegate;

    public FocusChangeHandler(oh0.p_2 function2, db.amount.FieldType fieldType, String str, l2.s1_2 mutableState, l2.s1_2 mutableState2) {
        this.$onFocusChanged = function2;
        this.$this_focusRequester = fieldType;
        this.$tag = str;
        this.$hasFocus$delegate = mutableState;
        this.$focusedState$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object o) {
        d3.d0_2 focusState = (d3.d0_2) o;
        ph0.k_2.h(focusState, "focusState");
        // The callback runs on every event, before either state is written, whatever the boolean
        // from focusState.a() turns out to be.
        this.$onFocusChanged.y(this.$this_focusRequester, this.$tag);
        boolean focused = focusState.a();
        l2.s1_2 initialState = this.$hasFocus$delegate;
        ph0.k_2.h(initialState, "initialState");
        // hasFocus is only ever written here as FALSE, and only on a true result; a false result
        // leaves it as it was.
        if (focused) {
            initialState.setValue(Boolean.FALSE);
        }
        Boolean isFocused = focusState.a();
        this.$focusedState$delegate.setValue(isFocused);
        return ah0.i0_2.a;
    }
}
