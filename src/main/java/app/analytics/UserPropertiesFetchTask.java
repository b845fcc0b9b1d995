/*
 * Runnable that fetches user properties from the connected MeasurementService into a shared
 * AtomicReference and wakes a thread waiting on that reference. run holds the reference's monitor
 * for the whole fetch and sets either the service result or an empty list. It calls notify in
 * finally, which needs that monitor. A waiting caller must synchronize on, and wait on, the same
 * AtomicReference object.
 */
package app.analytics;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetchTask implements Runnable {
  public final AtomicReference result;
  public final String name;
  public final String origin;
  public final AppInfo callback;
  public final boolean fromCache;
  public final RemoteServiceConnection owner;

  public UserPropertiesFetchTask(
      RemoteServiceConnection owner,
      AtomicReference result,
      String name,
      String origin,
      AppInfo callback,
      boolean fromCache) {
    this.result = result;
    this.name = name;
    this.origin = origin;
    this.callback = callback;
    this.fromCache = fromCache;
    this.owner = owner;
  }

  public final void run() {
    synchronized (this.result) {
      try {
        RemoteServiceConnection owner = this.owner;
        MeasurementService service = owner.service;
        if (service != null) {
          if (TextUtils.isEmpty(null)) {
            AppInfo callback = this.callback;
            // onServiceUsed runs only after the result is set from the service; the not-connected
            // and RemoteException paths set an empty list instead.
            this.result.set(service.getUserProperties(this.name, this.origin, this.fromCache, callback));
          } else {
            this.result.set(service.getUserPropertiesForApp(null, this.name, this.origin, this.fromCache));
          }
          this.owner.onServiceUsed();
          return;
        }
        owner.logger().error
            .log("(legacy) Failed to get user properties; not connected to service", null, this.name, this.origin);
        this.result.set(Collections.EMPTY_LIST);
      } catch (RemoteException e) {
        this.owner.logger().error.log("(legacy) Failed to get user properties; remote exception", null, this.name, e);
        this.result.set(Collections.EMPTY_LIST);
        return;
      } finally {
        // Wake up the thread waiting for the result.
        this.result.notify();
      }
    }
  }
}
