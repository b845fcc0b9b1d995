package text;

/**
 * The string building of the toString methods: a StringBuilder holding the given parts in
 * order, for the caller to append the rest.
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
