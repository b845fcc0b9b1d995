package textbuild;

/** Outlined string building: a StringBuilder started with the given parts. */
public final class TextConcat {
    private TextConcat() {
    }

    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
