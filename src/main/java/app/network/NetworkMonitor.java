/*
 * Contract for asking whether the device is online and for releasing monitoring resources.
 */
package app.network;

public interface NetworkMonitor {
    boolean isOnline();

    void shutdown();
}
