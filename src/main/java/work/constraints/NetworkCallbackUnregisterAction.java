/*
 * Zero-argument action that unregisters a ConnectivityCallback from the ConnectivityManager, but
 * only when config's boolean a is true at the moment it runs; otherwise it does nothing. It always
 * returns Unit.INSTANCE.
 */
package work.constraints;

import ah0.Unit;

import android.net.ConnectivityManager;

import oh0.Function0;

import ph0.Lambda;
import ph0.y_2;

import app.work.Logger;

public final class NetworkCallbackUnregisterAction extends Lambda implements Function0 {
    public final ConnectivityManager connectivityManager;

    public final y_2 config;

    public final ConnectivityCallback callback;
    public NetworkCallbackUnregisterAction(y_2 config, ConnectivityManager connectivityManager, ConnectivityCallback connectivityCallback) {
        super(0);
        this.config = config;
        this.connectivityManager = connectivityManager;
        this.callback = connectivityCallback;
    }

    @Override
    public final Object invoke() {
        y_2 registered = config;
        // a is read on each call, not when the action is built, so a value set after construction
        // still decides whether unregistering happens.
        if (registered.a) {
            Logger logger = Logger.c();
            int i = WorkConstraintsTrackerKt.logFlags;
            logger.getClass();
            connectivityManager.unregisterNetworkCallback(callback);
        }
        return Unit.INSTANCE;
    }
}
