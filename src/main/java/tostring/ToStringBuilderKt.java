package tostring;

/** Outlined end of generated toString methods: the last value and the closing text appended. */
public final class ToStringBuilderKt {
    private ToStringBuilderKt() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLast(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }
}
