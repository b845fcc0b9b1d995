package hashing;

/**
 * Outlined steps of generated hashCode methods: add the hash of one field to the running result,
 * then multiply by the factor for the next field.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(Object value, int result, int factor) {
        return (result + (value != null ? value.hashCode() : 0)) * factor;
    }

    public static int mix(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return mix(result, factor, value);
    }

    public static int addBoolean(int result, int factor, boolean value) {
        return mix(result, factor, value);
    }
}
