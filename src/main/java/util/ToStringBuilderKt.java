package util;

/**
 * The outlined end of a generated toString: appends the last value and the closing text to the
 * builder and returns the whole string.
 */
public final class ToStringBuilderKt {
    public static String a(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
