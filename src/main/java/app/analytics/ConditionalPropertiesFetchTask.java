/*
 * Runnable that asks the connected MeasurementService for conditional properties and sends them
 * back to the waiting request through the owner's utilities. run reads the owner's current service
 * and converts the returned list into Bundles. It marks the service as used only after a
 * successful fetch. The finally block sends whatever list is held at that point, including the
 * initial empty list when there is no connection or a RemoteException occurs.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ConditionalPropertiesFetchTask implements Runnable {
  public final String origin;
  public final String name;
  public final AppInfo callback;
  public final com.google.android.gms.internal.measurement.t1_2 request;
  public final RemoteServiceConnection owner;

  public ConditionalPropertiesFetchTask(
      RemoteServiceConnection owner,
      String origin,
      String name,
      AppInfo callback,
      com.google.android.gms.internal.measurement.t1_2 request) {
    this.origin = origin;
    this.name = name;
    this.callback = callback;
    this.request = request;
    this.owner = owner;
  }

  public final void run() {
    AppInfo callback = this.callback;
    String originalPackageName = this.name;
    String packageName = origin;
    com.google.android.gms.internal.measurement.t1_2 request = this.request;
    RemoteServiceConnection owner = this.owner;
    ArrayList<Bundle> arrayList = new ArrayList<>();
    try {
      // The service is read once into a local, so the null check and the call use the same
      // instance.
      MeasurementService service = owner.service;
      if (service == null) {
        owner.logger().error.log(
            "Failed to get conditional properties; not connected to service", packageName, originalPackageName);
        return;
      }
      arrayList = BundleUtils.toBundleList(
          service.getConditionalProperties(packageName, originalPackageName, callback));
      owner.onServiceUsed();
    } catch (RemoteException e) {
      owner.logger().error.log(
          "Failed to get conditional properties; remote exception", packageName, originalPackageName, e);
      return;
    } finally {
      // The result is always delivered, empty on failure.
      owner.utils().sendBundleList(request, arrayList);
    }
  }
}
