/*
 * Receives platform connectivity callbacks and forwards each network's appearance or loss to its
 * NetworkStateMonitor as a true or false state update, passing the affected Network along.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkStateMonitor monitor;

    public NetworkStateCallback(NetworkStateMonitor networkStateMonitor) {
        this.monitor = networkStateMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        NetworkStateMonitor.updateNetworkState(this.monitor, network, true);
    }

    @Override
    public final void onLost(Network network) {
        NetworkStateMonitor.updateNetworkState(this.monitor, network, false);
    }
}
