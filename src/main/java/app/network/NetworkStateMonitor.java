/*
 * Tracks whether any network currently offers internet capability and copies that flag into a
 * shared StateHolder. The constructor registers an internet-capability callback, so listening
 * starts at construction and lasts until shutdown unregisters it. isOnline works out the answer on
 * demand by scanning every network. updateNetworkState works out the same answer when one network
 * changes and writes it into the holder under the holder's lock.
 */
package app.network;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import intrinsics.Intrinsics;

import lifecycle.StateHolder;

import owner.LifecycleOwner;

@SuppressLint("MissingPermission")
public final class NetworkStateMonitor implements NetworkMonitor {
    public final StateHolder networkState;
    public final ConnectivityManager connectivityManager;
    public final NetworkStateCallback callback;

    public NetworkStateMonitor(ConnectivityManager connectivityManager, StateHolder networkState) {
        this.connectivityManager = connectivityManager;
        this.networkState = networkState;
        callback = new NetworkStateCallback(this);
        // Only networks with internet capability are reported to the callback, and this same
        // callback instance must later reach unregisterNetworkCallback.
        connectivityManager.registerNetworkCallback(
            new NetworkRequest
                .Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            callback
        );
    }

    @Override
    public final boolean isOnline() {
        // Stays false for an empty network list and for networks whose capabilities come back
        // null, such as one that went away between the two calls.
        boolean hasInternetConnection = false;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null) {
                boolean hasInternetCapability = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                if (hasInternetCapability) {
                    hasInternetConnection = true;
                    break;
                }
            }
        }
        return hasInternetConnection;
    }

    @Override
    public final void shutdown() {
        // Android throws IllegalArgumentException for a callback that is not registered, so a
        // second shutdown call fails.
        connectivityManager.unregisterNetworkCallback(callback);
    }

    // The changed network uses the given state; all others are queried directly.
    public static final void updateNetworkState(NetworkStateMonitor monitor, Network network, boolean hasInternet) {
        // Example: the event reports network A with hasInternet false while network B lists
        // internet, so the result is true; with only A present it is false.
        var hasInternetConnection = false;
        Network[] allNetworks = monitor.connectivityManager.getAllNetworks();
        for (Network mNetwork : allNetworks) {
            boolean mHasInternet;
            if (Intrinsics.areEqual(mNetwork, network)) {
                mHasInternet = hasInternet;
            } else {
                NetworkCapabilities networkCapabilities = monitor.connectivityManager.getNetworkCapabilities(mNetwork);
                mHasInternet = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            if (mHasInternet) {
                hasInternetConnection = true;
                break;
            }
        }
        StateHolder holder = monitor.networkState;
        synchronized (holder) {
            LifecycleOwner lifecycleOwner = holder.ownerReference.get();
            // When the owner reference yields null, the holder is shut down instead of being given
            // a new value.
            if (lifecycleOwner != null) {
                holder.online = hasInternetConnection;
            } else {
                holder.shutdown();
            }
        }
    }
}
