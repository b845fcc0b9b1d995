/*
 * Callback that receives an Android Context together with a RemoteResourceConfig.
 */
package app.bitmapcache;

import android.content.Context;

import resourceconfig.RemoteResourceConfig;

public interface ContextListener {

    void apply(Context context, RemoteResourceConfig remoteResourceConfig);
}
