package hashing;

/** Outlined step of generated hashCode methods: add a boolean field's hash, then multiply. */
public final class BooleanHashing {
    private BooleanHashing() {
    }

    public static int combine(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
