/*
 * Zero-argument action that stops tracking one NetworkRequest. It removes that request's entry
 * from NetworkRequestTracker's shared map, and if the map is then empty it unregisters the tracker
 * from the ConnectivityManager. Both steps run under NetworkRequestTracker.lock, the same lock the
 * tracker holds while reading the map.
 */
package work.constraints;

import ah0.Unit;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import java.util.Map;

import oh0.Function0;

import ph0.Lambda;

import app.work.Logger;

public final class RequestCallbackRemover extends Lambda implements Function0 {

    public final NetworkRequest request;

    public final ConnectivityManager connectivityManager;

    public final NetworkRequestTracker callback;
    public RequestCallbackRemover(NetworkRequest networkRequest, ConnectivityManager connectivityManager, NetworkRequestTracker networkRequestTracker) {
        super(0);
        this.request = networkRequest;
        this.connectivityManager = connectivityManager;
        this.callback = networkRequestTracker;
    }

    @Override
    public final Object invoke() {
        Object obj = NetworkRequestTracker.lock;
        NetworkRequest networkRequest = request;
        ConnectivityManager manager = connectivityManager;
        NetworkRequestTracker networkRequestTracker = callback;
        // The removal and the emptiness check share one critical section, so no other holder of
        // the lock can add or remove an entry between them.
        synchronized (obj) {
            Map map = NetworkRequestTracker.requestCallbacks;
            map.remove(networkRequest);
            // The shared callback is unregistered once no request is tracked any more.
            if (map.isEmpty()) {
                Logger logger = Logger.c();
                int i = WorkConstraintsTrackerKt.logFlags;
                logger.getClass();
                manager.unregisterNetworkCallback(networkRequestTracker);
            }
        }
        return Unit.INSTANCE;
    }
}
