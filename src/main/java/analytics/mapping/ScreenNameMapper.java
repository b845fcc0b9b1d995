/*
 * Maps a screen's ordinal to an analytics name, and throws NoWhenBranchMatchedException for any
 * ordinal above 4.
 */
package analytics.mapping;

import app.compose.ComposeScreens;

import kotlin.NoWhenBranchMatchedException;

public final class ScreenNameMapper {
    // Analytics screen name by screen ordinal.
    public static final String toScreenName(ComposeScreens.Screen screen) {
        int ordinal = screen.ordinal();
        // Ordinal 0 skips every check and returns "security", the same as ordinal 4.
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2) {
                return "user_profile";
            }
            if (ordinal == 3) {
                return "onboarding_login";
            }
            if (ordinal != 4) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return "security";
    }
}
