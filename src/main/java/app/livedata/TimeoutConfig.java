/*
 * Mutable static settings shared process-wide; 600 seconds is ten minutes.
 */
package app.livedata;

public final class TimeoutConfig {
    public static int longTimeoutSeconds = 600;
    public static int refreshIntervalSeconds = 600;
    public static int shortTimeoutSeconds = 300;
}
