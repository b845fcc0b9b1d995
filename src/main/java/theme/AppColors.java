package theme;

/**
 * The app's theme colors as Compose Color values (packed longs, sRGB: ARGB in the top 32 bits),
 * picked from the palette (app.theme.ColorPalette). The parts add the colors their screens use.
 */
public final class AppColors {
    private AppColors() {
    }

    /** The brand blue (ColorPalette.colorSlot01): toolbar of web pages opened in a custom tab. */
    public static final long primary = 0xFF273D8FL << 32;
}
