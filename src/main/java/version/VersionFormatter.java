package version;

/**
 * The app version as the backend and the user agent show it (BuildInfo.userAgent): the version
 * name as it is built.
 */
public final class VersionFormatter {
    private VersionFormatter() {
    }

    public static String format(String versionName) {
        return versionName.trim();
    }
}
