/*
 * A single shared network callback that passes each platform event on to every registered request.
 * requestCallbacks maps a NetworkRequest to a one-argument callback. lock guards that map, both
 * here and in RequestCallbackRemover, which removes entries and unregisters this callback once the
 * map is empty.
 */
package work.constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.collections.z_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oh0.Function1;

import ph0.Intrinsics;

import app.work.Logger;

public final class NetworkRequestTracker extends ConnectivityManager.NetworkCallback {

    /**
     * All state is static, so every user of this class shares one instance, one map and one lock.
     */
    public final static NetworkRequestTracker INSTANCE = new NetworkRequestTracker();
    public static final Object lock = new Object();
    public static final LinkedHashMap requestCallbacks = new LinkedHashMap();


    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.h(network, "network");
        Intrinsics.h(networkCapabilities, "networkCapabilities");
        Logger logger = Logger.c();
        int i = WorkConstraintsTrackerKt.logFlags;
        logger.getClass();
        // Snapshot under the lock, callbacks run outside of it.
        List entries;
        synchronized (lock) {
            entries = z_2.s0((Iterable) NetworkRequestTracker.requestCallbacks.entrySet());
        }
        for (Map.Entry entry : (List<Map.Entry>) entries) {
            NetworkRequest key = (NetworkRequest) entry.getKey();
            ((Function1) entry.getValue()).invoke(key.canBeSatisfiedBy(networkCapabilities) ? ConstraintStatus.Satisfied.INSTANCE : new ConstraintStatus.NotMet(7));
        }
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.h(network, "network");
        Logger logger = Logger.c();
        int i = WorkConstraintsTrackerKt.logFlags;
        logger.getClass();
        List callbacks;
        synchronized (lock) {
            callbacks = z_2.s0((Iterable) NetworkRequestTracker.requestCallbacks.values());
        }
        for (Function1 invoke : (List<Function1>) callbacks) {
            // A lost network carries no capabilities to test, so every registered callback
            // receives NotMet(7) whatever its request is.
            invoke.invoke(new ConstraintStatus.NotMet(7));
        }
    }
}
