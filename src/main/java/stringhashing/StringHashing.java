package stringhashing;

/** Outlined step of generated hashCode methods: add a (non-null) string field's hash, then multiply. */
public final class StringHashing {
    private StringHashing() {
    }

    public static int combine(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }
}
