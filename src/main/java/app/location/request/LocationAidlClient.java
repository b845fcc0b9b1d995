/*
 * Defines the HMS client that binds to the location AIDL service: it names the service action to
 * connect to and the minimum APK version, and passes its constructor arguments unchanged to
 * HmsClient.
 */
package app.location.request;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public final class LocationAidlClient extends HmsClient {
    @Override
    public final String getServiceAction() {
        return "com.huawei.hms.core.locationaidlservice";
    }

    @Override
    public final int getMinApkVersion() {
        return 40000210;
    }

    public LocationAidlClient(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        super(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }
}
