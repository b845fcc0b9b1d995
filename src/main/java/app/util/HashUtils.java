package app.util;

/**
 * Outlined steps of generated hashCode methods: add the hash of one field to the running result,
 * then multiply by the factor for the next field.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHash(Object value, int result, int factor) {
        return (result + (value != null ? value.hashCode() : 0)) * factor;
    }

    public static int addLongHash(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }
}
