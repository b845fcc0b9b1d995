/*
 * Holds every argument of a PaymentFormKt.PaymentForm call plus three changed-flag ints, so that
 * calling y with a composer composes the form again with the same inputs. All fields are final and
 * set once in the constructor. y casts p02 to the composer, uses the Integer in p12 only for its
 * cast, and forwards the fields in the order PaymentForm takes them.
 */
package app.ui.compose;

import db.amount.FieldType;

import input.InputState;

import options.FormOptions;

import app.livedata.PaymentFlow;

public final class ScreenLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int titleResId;
    public final int subtitleResId;
    public final String title;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final FieldType scope;
    public final PaymentFlow model;
    public final InputState state;
    public final boolean isLoading;
    public final oh0.p_2 content;
    public final FormOptions options;
    public final oh0.l_2 onSelect;
    public final oh0.a_2 onBack;
    /**
     * These three ints become the three changed arguments of PaymentForm, each handled differently
     * in y.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public ScreenLambda(androidx.compose.ui.e_2 modifier, int titleResId, int subtitleResId, String title,
            boolean isEnabled, boolean isVisible, FieldType scope, PaymentFlow model, InputState state,
            boolean isLoading, oh0.p_2 content, FormOptions options, oh0.l_2 onSelect, oh0.a_2 onBack,
            int changedFlags, int changedFlags2, int changedFlags3) {
        this.modifier = modifier;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.title = title;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.scope = scope;
        this.model = model;
        this.state = state;
        this.isLoading = isLoading;
        this.content = content;
        this.options = options;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object y(Object p02, Object p12) {
        l2.k_2 composer = (l2.k_2) p02;
        ((Integer) p12).getClass();
        // Only the first flags get bit 0 set before ch0.c.c; for example, changedFlags 0x10
        // becomes 0x11. The second flags go through ch0.c.c without an extra bit, and the third
        // reach PaymentForm untouched.
        int i = ch0.c.c(this.changedFlags | 1);
        int i2 = ch0.c.c(this.changedFlags2);
        PaymentFormKt.PaymentForm(this.modifier, this.titleResId, this.subtitleResId, this.title, this.isEnabled,
                this.isVisible, this.scope, this.model, this.state, this.isLoading, this.content, this.options,
                this.onSelect, this.onBack, composer, i, i2, this.changedFlags3);
        return ah0.i0_2.a;
    }
}
