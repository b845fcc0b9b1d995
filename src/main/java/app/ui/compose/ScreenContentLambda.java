/*
 * Holds every argument of one ScreenContentKt.ScreenContent call and repeats that call on the
 * composer given to y. The three int fields carry the call's flags: changedFlags and changedValue
 * both pass through ch0.c.c, while defaultFlags is forwarded as stored.
 */
package app.ui.compose;

public final class ScreenContentLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final androidx.compose.ui.e_2 labelModifier;
    public final String title;
    public final boolean checked;
    public final boolean enabled;
    /**
     * The CustomSwitchColors value is forwarded as the style argument without being read here.
     */
    public final CustomSwitchColors style;
    public final float elevation;
    public final int maxLines;
    public final boolean singleLine;
    public final oh0.l_2 onValueChange;
    public final oh0.p_2 content;
    public final int changedFlags;
    public final int changedValue;
    public final int defaultFlags;

    public ScreenContentLambda(androidx.compose.ui.e_2 modifier, androidx.compose.ui.e_2 labelModifier, String title, boolean checked, boolean enabled, CustomSwitchColors style, float elevation, int maxLines, boolean singleLine, oh0.l_2 onValueChange, oh0.p_2 content, int changedFlags, int changedValue, int defaultFlags) {
        this.modifier = modifier;
        this.labelModifier = labelModifier;
        this.title = title;
        this.checked = checked;
        this.enabled = enabled;
        this.style = style;
        this.elevation = elevation;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedValue = changedValue;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags gets its low bit forced on; changedValue goes through ch0.c.c without
        // it. The integer argument of y is only checked for null.
        int changedFlags = ch0.c.c(this.changedFlags | 1);
        int changedValue = ch0.c.c(this.changedValue);
        ScreenContentKt.ScreenContent(this.modifier, this.labelModifier, this.title, this.checked, this.enabled, this.style, this.elevation, this.maxLines, this.singleLine, this.onValueChange, this.content, composer, changedFlags, changedValue, this.defaultFlags);
        return ah0.i0_2.a;
    }
}
