package app.util;

/** Joins a base URL and the parts of a path (and query) under it with single slashes between. */
public final class UrlUtils {

    private UrlUtils() {
    }

    public static String join(String base, String... parts) {
        StringBuilder url = new StringBuilder(base);
        for (String part : parts) {
            boolean slashBefore = url.length() > 0 && url.charAt(url.length() - 1) == '/';
            boolean slashAfter = part.startsWith("/");
            if (slashBefore && slashAfter) {
                url.append(part, 1, part.length());
            } else if (!slashBefore && !slashAfter && url.indexOf("?") < 0) {
                url.append('/').append(part);
            } else {
                url.append(part);
            }
        }
        return url.toString();
    }
}
