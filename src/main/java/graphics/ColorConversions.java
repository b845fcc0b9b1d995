package graphics;

/**
 * Compose colors for Java callers: a Compose Color is passed around as its packed long (the
 * inline class's value), and Java cannot call Color.toArgb (its JVM name is mangled).
 */
public final class ColorConversions {
    private ColorConversions() {
    }

    /** The ARGB int of an sRGB Compose Color (packed with the ARGB value in its top 32 bits). */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
