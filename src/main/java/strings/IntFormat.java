/*
 * Joins prefix, the value in decimal and suffix, so wrap(5, "(", ")") gives "(5)"; withInt simply
 * delegates to wrap.
 */
package strings;

/** Outlined string building: prefix + number + suffix. */
public final class IntFormat {
    private IntFormat() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String withInt(int value, String prefix, String suffix) {
        return wrap(value, prefix, suffix);
    }
}
