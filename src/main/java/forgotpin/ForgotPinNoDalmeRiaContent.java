/*
 * Holds one fixed screen configuration for PIN recovery when it cannot proceed: the ic_mood_sad
 * icon, the recovery title, the not-possible description, the default style, the CONTACT_SUPPORT
 * action and the flag set to true.
 */
package forgotpin;

import fi.eventbrokers.sporttipassimobile.R;

public final class ForgotPinNoDalmeRiaContent extends h70.ContentConfiguration {
    public static final ForgotPinNoDalmeRiaContent instance = new ForgotPinNoDalmeRiaContent(R.drawable.ic_mood_sad,
            R.string.onboarding_pin_recovery_title, R.string.onboarding_pin_recovery_not_possible_description,
            ((h70.ContentConfiguration.Style.Default) null).INSTANCE,
            h70.ContentConfiguration.Action.CONTACT_SUPPORT, true);

    public ForgotPinNoDalmeRiaContent(int icon, int title, int description, h70.ContentConfiguration.Style style,
            h70.ContentConfiguration.Action action, boolean flag) {
        super(icon, title, description, style, action, flag);
    }

    /**
     * Equality is by class alone, so every instance equals every other regardless of its
     * constructor arguments, and hashCode is a constant to match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPinNoDalmeRiaContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 685310225;
    }

    @Override
    public final String toString() {
        return "ForgotPinWithoutDalmeRiaInformationEntryContentConfiguration";
    }
}
