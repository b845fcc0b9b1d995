/*
 * Holds a field type, content and string id and, when invoked, calls PaymentFormKt.InputContainer
 * with them, passing the string id after the flags argument.
 */
package app.ui.compose;

public final class DescriptionLambda implements oh0.p_2 {
    public final db.amount.FieldType $focusRequester;
    public final t2.e_2 $content;
    public final int $stringId;

    public DescriptionLambda(db.amount.FieldType fieldType, t2.e_2 e_2Var, int changed, int i2) {
        this.$focusRequester = fieldType;
        this.$content = e_2Var;
        this.$stringId = i2;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        // Flags come from the constant 49; the constructor's changed argument is not stored.
        int updatedFlags = ch0.c.c(49);
        PaymentFormKt.InputContainer(this.$focusRequester, this.$content, composer, updatedFlags, this.$stringId);
        return ah0.i0_2.a;
    }
}
