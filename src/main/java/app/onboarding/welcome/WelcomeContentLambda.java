/*
 * Captures every argument of WelcomeContentLayout so the layout can be run again.
 * WelcomeContentLayout stores an instance in its scope's d field. y() replays the nine saved
 * values with the composer it receives and flags from ch0.c.c(1).
 */
package app.onboarding.welcome;

import ah0.i0_2;

import oh0.p_2;

public final class WelcomeContentLambda implements p_2 {
    public final int $iconRes;
    public final j4.c $primaryText;
    public final j4.c $secondaryText;
    public final String $headline;
    public final String $message;
    public final String $extraText;
    public final oh0.a_2 $onPrimaryClick;
    public final oh0.a_2 $onSecondaryClick;
    public final oh0.a_2 $onExtraClick;

    /**
     * The changed argument is accepted but not stored, so a replay never reuses the caller's
     * original flags.
     */
    public WelcomeContentLambda(int iconRes, j4.c primaryText, j4.c secondaryText, String headline, String message,
            String extraText, oh0.a_2 onPrimaryClick, oh0.a_2 onSecondaryClick, oh0.a_2 onExtraClick, int changed) {
        $iconRes = iconRes;
        $primaryText = primaryText;
        $secondaryText = secondaryText;
        $headline = headline;
        $message = message;
        $extraText = extraText;
        $onPrimaryClick = onPrimaryClick;
        $onSecondaryClick = onSecondaryClick;
        $onExtraClick = onExtraClick;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = ch0.c.c(1);
        WelcomeUserScreenKt.WelcomeContentLayout($iconRes, $primaryText, $secondaryText, $headline, $message, $extraText,
                $onPrimaryClick, $onSecondaryClick, $onExtraClick, composer, changedFlags);
        return i0_2.a;
    }
}
