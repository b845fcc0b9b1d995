package util;

/** String joining for Java callers (R8 outlined the concatenations into calls here). */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
