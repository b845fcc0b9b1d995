package joining;

/** Outlined string building: the three parts joined. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
