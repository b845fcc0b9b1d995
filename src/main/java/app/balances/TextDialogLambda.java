/*
 * Restart callback for the text dialog: it stores the text and dismiss function and calls
 * `showTextDialog` again with flags built from the constant 49.
 */
package app.balances;

import ah0.i0_2;

public final class TextDialogLambda implements oh0.p_2 {
    public final oh0.a_2 $onDismiss;
    public final String $text;

    /**
     * The `changed` argument is accepted but not stored.
     */
    public TextDialogLambda(String text, oh0.a_2 onDismiss, int changed) {
        this.$text = text;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object y(Object composerObject, Object flagsObject) {
        l2.k_2 composer = (l2.k_2) composerObject;
        // 49 is 48|1; bit 1 set rules out the skip in `showTextDialog` on this call.
        int updatedFlags = ch0.c.c(49);
        TextDialog.showTextDialog(this.$text, this.$onDismiss, composer, updatedFlags);
        return i0_2.a;
    }
}
