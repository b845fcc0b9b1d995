/*
 * Network callback that turns platform events into constraint statuses for a single listener. A
 * capabilities change always reports Satisfied, whatever the capabilities are. A lost network
 * reports NotMet with reason 7. The listener is invoked on every event, including repeats.
 */
package work.constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import ph0.Intrinsics;

import app.work.Logger;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    public static final int logFlags;

    public final NetworkRequestFlowBlock.StatusCallback listener;

    static {
        logFlags = 0;
    }

    public ConnectivityCallback(NetworkRequestFlowBlock.StatusCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.h(network, "network");
        Intrinsics.h(networkCapabilities, "networkCapabilities");
        Logger logger = Logger.c();
        int i = WorkConstraintsTrackerKt.logFlags;
        logger.getClass();
        // Unlike NetworkRequestTracker, nothing here checks networkCapabilities against a request
        // before reporting.
        listener.invoke(ConstraintStatus.Satisfied.INSTANCE);
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.h(network, "network");
        Logger logger = Logger.c();
        int i = WorkConstraintsTrackerKt.logFlags;
        logger.getClass();
        listener.invoke(new ConstraintStatus.NotMet(7));
    }
}
