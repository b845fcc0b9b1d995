/*
 * Answers ConnectivityChecker.isOnline from Android's ConnectivityManager by reading the
 * capabilities of the active network. Null capabilities make the comparison with true give false,
 * so the result is OFFLINE. Only NET_CAPABILITY_INTERNET is checked, not whether the network was
 * validated as reachable.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import domain.connectivity.ConnectivityChecker
import domain.connectivity.NetworkStatus

internal class OnlineChecker(private val context: Context) : ConnectivityChecker {
    override fun isOnline(): Boolean {
        val connectivityMgr =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityMgr.activeNetwork
        val capabilities = connectivityMgr.getNetworkCapabilities(network)
        val hasInternet =
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val status = if (hasInternet) NetworkStatus.ONLINE else NetworkStatus.OFFLINE
        return status == NetworkStatus.ONLINE
    }
}
