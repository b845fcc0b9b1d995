/*
 * Replays a PaymentFormKt.FieldContainer call with the stored state, field type, hint and content,
 * using the composer passed to y and ch0.c.c(changed | 1). The Integer argument is only cast, and
 * the result is always ah0.i0_2.a.
 */
package app.ui.compose;

public final class TextRowUpdater implements oh0.p_2 {
    public final l2.s1_2 $state;
    public final db.amount.FieldType $fieldType;
    public final String $hint;
    public final t2.e_2 $content;
    public final int $$changed;

    public TextRowUpdater(l2.s1_2 state, db.amount.FieldType fieldType, String hint, t2.e_2 content, int changed) {
        this.$state = state;
        this.$fieldType = fieldType;
        this.$hint = hint;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = ch0.c.c($$changed | 1);
        PaymentFormKt.FieldContainer($state, $fieldType, $hint, $content, composer, updatedChanged);
        return ah0.i0_2.a;
    }
}
