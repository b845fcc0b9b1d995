/*
 * A NetworkMonitor that reports online on every call and has nothing to release on shutdown.
 */
package app.network;

public final class AlwaysOnlineMonitor implements NetworkMonitor {

    @Override
    public final boolean isOnline() {
        return true;
    }

    @Override
    public final void shutdown() {
    }
}
