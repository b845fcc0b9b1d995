/*
 * Holds static helpers, each of which always throws the named exception with the given message.
 * None of them ever returns normally.
 */
package app.util.check;

public final class Checks {

    public static void requireArgument(final String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(final String message) {
        throw new IllegalStateException(message);
    }

    public static Void throwIllegalArgument(final String message) {
        throw new IllegalArgumentException(message);
    }
}
