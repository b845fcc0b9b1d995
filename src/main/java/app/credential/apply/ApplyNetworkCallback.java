/*
 * Subclass of the network kit callback that adds no behaviour of its own.
 */
package app.credential.apply;

import com.huawei.hms.network.NetworkKit;

public final class ApplyNetworkCallback extends NetworkKit.Callback {
}
