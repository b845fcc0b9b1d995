/*
 * Value holder for the eight colours of a switch: checked and unchecked, each with enabled and
 * disabled track and thumb. Six of these come from ColorPalette. The two disabled track colours
 * come from the palette or from arguments, depending on a mask. equals, hashCode and toString all
 * walk the fields in the same order, using the w0_2 helpers for comparison and text.
 */
package app.ui.compose;

import app.theme.ColorPalette;
import f3.w0_2;

public final class CustomSwitchColors {
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long disabledCheckedThumbColor;
    public final long disabledCheckedTrackColor;
    public final long disabledUncheckedThumbColor;
    public final long disabledUncheckedTrackColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;


    /**
     * Only bits 4 and 0x40 of mask are read. A set bit takes the palette colour and a clear bit
     * takes the matching argument, so an argument is ignored when its bit is set. With mask 0x44
     * both disabled tracks come from the palette. With mask 4 only the checked one does, and
     * disabledUncheckedTrackColor is used as given. With mask 0 both arguments are used.
     */
    public CustomSwitchColors(int mask, long disabledCheckedTrackColor, long disabledUncheckedTrackColor) {
        long checkedTrackColor = ColorPalette.switchCheckedTrack;
        long checkedThumbColor = ColorPalette.switchCheckedThumb;
        long disabledCheckedTrackColorValue = (mask & 4) != 0 ? ColorPalette.switchDisabledCheckedTrack : disabledCheckedTrackColor;
        long uncheckedTrackColor = ColorPalette.switchUncheckedTrack;
        long uncheckedThumbColor = ColorPalette.switchUncheckedThumb;
        long disabledUncheckedTrackColorVariable = (mask & 0x40) != 0 ? ColorPalette.switchDisabledUncheckedTrack : disabledUncheckedTrackColor;

        this.checkedTrackColor = checkedTrackColor;
        this.checkedThumbColor = checkedThumbColor;
        this.disabledCheckedTrackColor = disabledCheckedTrackColorValue;
        // Disabled thumbs reuse the enabled thumb colours, so in each instance the disabled thumb
        // equals its enabled counterpart.
        this.disabledCheckedThumbColor = checkedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.disabledUncheckedTrackColor = disabledUncheckedTrackColorVariable;
        this.disabledUncheckedThumbColor = uncheckedThumbColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomSwitchColors)) return false;

        CustomSwitchColors that = (CustomSwitchColors) other;

        // Each colour is compared with w0_2.c rather than ==, and the first mismatch returns
        // false.
        if (!w0_2.c(this.checkedTrackColor, that.checkedTrackColor)) return false;
        if (!w0_2.c(this.checkedThumbColor, that.checkedThumbColor)) return false;
        if (!w0_2.c(this.disabledCheckedTrackColor, that.disabledCheckedTrackColor)) return false;
        if (!w0_2.c(this.disabledCheckedThumbColor, that.disabledCheckedThumbColor)) return false;
        if (!w0_2.c(this.uncheckedTrackColor, that.uncheckedTrackColor)) return false;
        if (!w0_2.c(this.uncheckedThumbColor, that.uncheckedThumbColor)) return false;
        if (!w0_2.c(this.disabledUncheckedTrackColor, that.disabledUncheckedTrackColor)) return false;
        return w0_2.c(this.disabledUncheckedThumbColor, that.disabledUncheckedThumbColor);
    }

    @Override
    public int hashCode() {
        // Combines the raw long value of each colour in the same order as equals, multiplying by
        // 31 before each addition.
        int result = Long.hashCode(this.checkedTrackColor);
        result = 31 * result + Long.hashCode(this.checkedThumbColor);
        result = 31 * result + Long.hashCode(this.disabledCheckedTrackColor);
        result = 31 * result + Long.hashCode(this.disabledCheckedThumbColor);
        result = 31 * result + Long.hashCode(this.uncheckedTrackColor);
        result = 31 * result + Long.hashCode(this.uncheckedThumbColor);
        result = 31 * result + Long.hashCode(this.disabledUncheckedTrackColor);
        result = 31 * result + Long.hashCode(this.disabledUncheckedThumbColor);
        return result;
    }

    @Override
    public String toString() {
        // Each colour is turned into text by w0_2.i before it is placed in the data-class style
        // string.
        String l1 = w0_2.i(this.checkedTrackColor);
        String l2 = w0_2.i(this.checkedThumbColor);
        String l3 = w0_2.i(this.disabledCheckedTrackColor);
        String l4 = w0_2.i(this.disabledCheckedThumbColor);
        String l5 = w0_2.i(this.uncheckedTrackColor);
        String l6 = w0_2.i(this.uncheckedThumbColor);
        String l7 = w0_2.i(this.disabledUncheckedTrackColor);
        String l8 = w0_2.i(this.disabledUncheckedThumbColor);

        StringBuilder sb = new StringBuilder();
        sb.append("CustomSwitchColors(checkedTrackColor=");
        sb.append(l1);
        sb.append(", checkedThumbColor=");
        sb.append(l2);
        sb.append(", disabledCheckedTrackColor=");
        sb.append(l3);
        sb.append(", disabledCheckedThumbColor=");
        sb.append(l4);
        sb.append(", uncheckedTrackColor=");
        sb.append(l5);
        sb.append(", uncheckedThumbColor=");
        sb.append(l6);
        sb.append(", disabledUncheckedTrackColor=");
        sb.append(l7);
        sb.append(", disabledUncheckedThumbColor=");
        sb.append(l8);
        sb.append(")");
        return sb.toString();
    }
}
