/*
 * Immutable value for one switch row. It says whether the chevron is shown, whether the row takes
 * clicks, which resource ids supply the title, subtitle and icon, and whether the title is
 * uppercased. MasterSwitch reads every field. equals and hashCode both cover all six fields.
 */
package app.security2;

import hashing.HashCodes;

public final class MasterSwitchUiState {

    /**
     * When true, MasterSwitch draws the chevron after the text column.
     */
    public final boolean controlIndicator;
    /**
     * When false, the caller's modifier is used without the click handler.
     */
    public final boolean isClickable;
    /**
     * String resource id, resolved to text each time MasterSwitch runs.
     */
    public final int titleResId;
    public final boolean titleIsUppercase;
    public final int subtitleResId;

    /**
     * Drawable resource id for the leading icon.
     */
    public final int iconDrawable;

    public MasterSwitchUiState(boolean controlIndicator, boolean isClickable, int titleResId, boolean titleIsUppercase, int subtitleResId, int iconDrawable) {
        this.controlIndicator = controlIndicator;
        this.isClickable = isClickable;
        this.titleResId = titleResId;
        this.titleIsUppercase = titleIsUppercase;
        this.subtitleResId = subtitleResId;
        this.iconDrawable = iconDrawable;
    }

    /**
     * Compares field by field and returns false at the first difference. Objects of any other
     * type, and null, are never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MasterSwitchUiState)) {
            return false;
        }
        MasterSwitchUiState masterSwitchUiState = (MasterSwitchUiState)obj;
        if (this.controlIndicator != masterSwitchUiState.controlIndicator) {
            return false;
        }
        if (this.isClickable != masterSwitchUiState.isClickable) {
            return false;
        }
        if (this.titleResId != masterSwitchUiState.titleResId) {
            return false;
        }
        if (this.titleIsUppercase != masterSwitchUiState.titleIsUppercase) {
            return false;
        }
        if (this.subtitleResId != masterSwitchUiState.subtitleResId) {
            return false;
        }
        if (this.iconDrawable != masterSwitchUiState.iconDrawable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through HashCodes, passing 31 at each step, and
        // adds iconDrawable last. Equal instances therefore hash alike.
        final int hash = HashCodes.mix(Boolean.hashCode(this.controlIndicator) * 31, 31, this.isClickable);
        final int titleHash = HashCodes.mix(HashCodes.combine(this.titleResId, hash, 31), 31, this.titleIsUppercase);
        final int subtitleHash = HashCodes.combine(this.subtitleResId, titleHash, 31);
        return Integer.hashCode(this.iconDrawable) + subtitleHash;
    }

    @Override
    public final String toString() {
        // Prints every field by name.
        StringBuilder sb = new StringBuilder("MasterSwitchUiState(controlIndicator=");
        sb.append(this.controlIndicator);
        sb.append(", isClickable=");
        sb.append(this.isClickable);
        sb.append(", titleResId=");
        sb.append(this.titleResId);
        sb.append(", titleIsUppercase=");
        sb.append(this.titleIsUppercase);
        sb.append(", subtitleResId=");
        sb.append(this.subtitleResId);
        sb.append(", iconDrawable=");
        sb.append(this.iconDrawable);
        sb.append(")");
        return sb.toString();
    }
}
