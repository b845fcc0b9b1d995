package dates;

/**
 * Outlined helper left by the minifier at the Room date converters' call sites (value, converter
 * name): the converted value passes through unchanged.
 */
public final class IdentityUtil {
    private IdentityUtil() {
    }

    public static Object verify(Object value, String converter) {
        return value;
    }

    public static Object check(Object value, String converter) {
        return value;
    }
}
