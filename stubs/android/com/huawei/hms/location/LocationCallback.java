/*
 * Stand-in for the Huawei HMS location SDK (not served): the receiver of location updates.
 */
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
