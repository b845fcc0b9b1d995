/*
 * A two-argument function object. Given a composer, it calls SearchTextField.drawSearchTextField
 * again with the stored modifier, text, autoFocus, both callbacks and the controller. It passes
 * flags from ch0.c.c(1) and returns i0_2.a, so every argument's bits are worked out afresh inside
 * that call.
 */
package app.searchfield;

import ah0.i0_2;

import z3.n3_2;

public final class SearchTextFieldLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String text;
    public final boolean autoFocus;
    public final oh0.l_2 onTextChange;
    public final oh0.l_2 onSearch;
    public final n3_2 controller;

    public SearchTextFieldLambda(androidx.compose.ui.e_2 modifier, String text, boolean autoFocus, oh0.l_2 onTextChange,
            oh0.l_2 onSearch, n3_2 controller, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.autoFocus = autoFocus;
        this.onTextChange = onTextChange;
        this.onSearch = onSearch;
        this.controller = controller;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ch0.c.c(1);
        SearchTextField.drawSearchTextField(this.modifier, this.text, this.autoFocus, this.onTextChange, this.onSearch,
                this.controller, composer, updatedFlags);
        return i0_2.a;
    }
}
