/*
 * Runnable that forwards the newest location from a LocationResult to the shared
 * LocationDispatchCenter. run takes the last HWLocation and, while holding the center's lock,
 * posts a LocationDeliveryTask to the center's handler if the center is active and has a handler;
 * otherwise the location is dropped.
 */
package app.location.request;

import android.os.Handler;

import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationResult;

public final class LocationResultDispatcher implements Runnable {
    public final LocationResult locationResult;

    public LocationResultDispatcher(LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override
    public final void run() {
        LocationResult locationResult = this.locationResult;
        LocationDispatchCenter center = LocationDispatchCenter.Holder.INSTANCE;
        // Only the last location is delivered; earlier entries in the result are not forwarded.
        HWLocation lastHWLocation = locationResult.getLastHWLocation();
        // Hand the latest location to the center's handler only while it is active
        synchronized (center) {
            if (center.active.get()) {
                Handler handler = center.handler;
                if (handler != null) {
                    handler.post(new LocationDeliveryTask(center, lastHWLocation));
                }
            }
        }
    }
}
