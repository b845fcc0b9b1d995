/*
 * Stores every argument of one ButtonTextKt.ButtonText call so that call can be repeated later
 * with the same values.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountryPickerContent implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String label;
    public final boolean enabled;
    public final j2.w0_2 colors;
    public final j4.x1_2 textStyle;
    public final float cornerRadius;
    public final Function2 trailingContent;
    public final Function0 onClick;
    /**
     * The caller's changed bits, kept so each repeat starts from the same flags instead of the
     * ones invoke receives.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CountryPickerContent(androidx.compose.ui.e_2 modifier, String label, boolean enabled, j2.w0_2 colors,
                                j4.x1_2 textStyle, float cornerRadius, Function2 trailingContent, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.cornerRadius = cornerRadius;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        l2.k_2 composer = (l2.k_2) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming changed argument is read and discarded; changedFlags with bit 1 set goes
        // through ch0.c.c instead, so stored 6 becomes c(7), while defaultFlags pass on unchanged.
        int updateChangedFlags = ch0.c.c(this.changedFlags | 1);
        ButtonTextKt.ButtonText(this.modifier, this.label, this.enabled, this.colors, this.textStyle, this.cornerRadius, this.trailingContent, this.onClick, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
