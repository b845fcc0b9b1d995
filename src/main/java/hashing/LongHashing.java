package hashing;

/** Outlined step of generated hashCode methods: add a long field's hash, then multiply. */
public final class LongHashing {
    private LongHashing() {
    }

    public static int combine(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }
}
