/*
 * Builds a ToDirectionsCommand with empty arguments. Mask 14 has bit 8 set, which forces
 * restoreState to false.
 */
package app.menu;

import android.os.Bundle;

public final class NavCommandFactory {
    public static final NavigationCommand.ToDirectionsCommand createDirections(int actionId) {
        return new NavigationCommand.ToDirectionsCommand(new Direction(actionId, new Bundle()), false, 14);
    }
}
