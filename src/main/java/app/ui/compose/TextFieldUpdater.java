/*
 * Captures the thirteen arguments of PaymentFormKt.PaymentTextField plus changed. y replays them
 * with the composer it receives and ch0.c.c(changed | 1), returning ah0.i0_2.a. The Integer
 * argument to y is only cast.
 */
package app.ui.compose;

public final class TextFieldUpdater implements oh0.p_2 {
    public final boolean $enabled;
    public final l2.s1_2 $valueState;
    public final boolean $singleLine;
    public final l2.s1_2 $labelState;
    public final db.amount.FieldType $fieldType;
    public final app.livedata.PaymentFlow $paymentFlow;
    public final String $label;
    public final int $maxLines;
    public final oh0.p_2 $trailingContent;
    public final int $minLines;
    public final country.CountryCode $selectedCountry;
    public final oh0.l_2 $onValueChange;
    public final oh0.a_2 $onAction;
    public final int $$changed;

    /**
     * Parameters arrive in the same order as PaymentTextField's, so each field maps one to one
     * onto the call in y.
     */
    public TextFieldUpdater(boolean enabled, l2.s1_2 valueState, boolean singleLine, l2.s1_2 labelState, db.amount.FieldType fieldType, app.livedata.PaymentFlow paymentFlow,
            String label, int maxLines, oh0.p_2 trailingContent, int minLines, country.CountryCode selectedCountry, oh0.l_2 onValueChange, oh0.a_2 onAction,
            int changed) {
        this.$enabled = enabled;
        this.$valueState = valueState;
        this.$singleLine = singleLine;
        this.$labelState = labelState;
        this.$fieldType = fieldType;
        this.$paymentFlow = paymentFlow;
        this.$label = label;
        this.$maxLines = maxLines;
        this.$trailingContent = trailingContent;
        this.$minLines = minLines;
        this.$selectedCountry = selectedCountry;
        this.$onValueChange = onValueChange;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = ch0.c.c($$changed | 1);
        // The order must match PaymentTextField's parameters exactly: maxLines precedes
        // trailingContent and minLines follows it. Because ints and booleans sit between object
        // arguments, swapping two of the same type would still compile but pass the wrong values.
        PaymentFormKt.PaymentTextField($enabled, $valueState, $singleLine, $labelState, $fieldType, $paymentFlow, $label, $maxLines, $trailingContent,
                $minLines, $selectedCountry, $onValueChange, $onAction, composer, updatedChanged);
        return ah0.i0_2.a;
    }
}
