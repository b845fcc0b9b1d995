/*
 * Holds one fixed screen configuration for PIN recovery when strong authentication can continue:
 * the ic_mood_sad icon, the recovery title and description, the default style, the
 * CONTINUE_STRONG_AUTH action and the flag set to true.
 */
package forgotpin;

import fi.eventbrokers.sporttipassimobile.R;

public final class ForgotPinDalmeRiaContent extends h70.ContentConfiguration {
    public static final ForgotPinDalmeRiaContent instance = new ForgotPinDalmeRiaContent(R.drawable.ic_mood_sad,
            R.string.onboarding_pin_recovery_title, R.string.onboarding_pin_recovery_description,
            ((h70.ContentConfiguration.Style.Default) null).INSTANCE,
            h70.ContentConfiguration.Action.CONTINUE_STRONG_AUTH, true);

    public ForgotPinDalmeRiaContent(int icon, int title, int description, h70.ContentConfiguration.Style style,
            h70.ContentConfiguration.Action action, boolean flag) {
        super(icon, title, description, style, action, flag);
    }

    /**
     * Every instance of this class equals every other, whatever constructor arguments it got, so
     * hashCode returns one constant to stay consistent with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPinDalmeRiaContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1818194399;
    }

    @Override
    public final String toString() {
        return "ForgotPinWithDalmeRiaInformationEntryContentConfiguration";
    }
}
