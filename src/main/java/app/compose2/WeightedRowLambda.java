/*
 * Keeps every argument of one WeightedLabelRow call and repeats that call when y runs.
 * WeightedLabelRow stores one in its scope. Because defaults is kept, omitted iconId and iconColor
 * are resolved again on each call.
 */
package app.compose2;

import ah0.i0_2;

import oh0.p_2;

public final class WeightedRowLambda implements p_2 {

    public final androidx.compose.ui.e_2 modifier;
    public final int text;
    public final long backgroundColor;
    public final Integer iconId;
    public final long iconColor;
    public final Integer endImageId;
    public final long endIconTint;
    public final oh0.a_2 onClicked;
    /**
     * The constructor's changed argument is not stored.
     */
    public final int defaults;

    public WeightedRowLambda(androidx.compose.ui.e_2 modifier, int text, long backgroundColor, Integer iconId, long iconColor, Integer endImageId, long endIconTint, oh0.a_2 onClicked, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.iconId = iconId;
        this.iconColor = iconColor;
        this.endImageId = endImageId;
        this.endIconTint = endIconTint;
        this.onClicked = onClicked;
        this.defaults = defaults;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        // Changed bits are rebuilt from the constant 1, so every slot is compared again inside
        // WeightedLabelRow.
        int changedVal = ch0.c.c(1);
        ClickableLabelComponents.WeightedLabelRow(modifier, text, backgroundColor, iconId, iconColor, endImageId, endIconTint, onClicked, composer, changedVal, defaults);
        return i0_2.a;
    }
}
