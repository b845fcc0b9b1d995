/*
 * Exposes location features as asynchronous tasks by forwarding each call to a LocationClientImpl.
 * Most methods reset the shared LocationClientStateManager cache, build a request object that
 * supplies a transaction id (tid), check inputs and permissions, and pass a call object to
 * doWrite, whose task is returned. When a check fails or an exception is caught before doWrite
 * returns, the method instead returns its own TaskCompletionSource, already failed through
 * setException with an ApiException. Every method casts the held client to LocationClientImpl, so
 * the client must be of that type.
 */
package com.huawei.hms.location;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import androidx.activity.i_2;

import factory.LocationClientFactory;

import com.google.gson.Gson;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;
import com.huawei.hms.support.api.entity.location.lastlocation.GetLastLocationRequest;
import com.huawei.hms.support.api.entity.location.mock.SetMockLocationRequest;
import com.huawei.hms.support.api.entity.location.mock.SetMockModeRequest;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationRequest;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationResponse;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.LocationClientStateManager;
import com.huawei.hms.support.api.location.common.LocationJsonUtil;
import com.huawei.hms.support.api.location.common.PermissionUtil;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.Checker;
import com.huawei.hms.utils.JsonUtil;
import com.huawei.location.req.BackgroundReq;

import tasks.Task;

import taskimpl.TaskCompletionSource;

import org.json.JSONObject;

import locationimpl.LastLocationWithAddressCall;
import locationimpl.LocationServiceChecker;
import locationimpl.OfflineLocationCall;
import locationimpl.SetMockModeCall;
import locationimpl.LastLocationCall;
import locationimpl.LocationApiCall;
import locationimpl.DisableBackgroundCall;
import locationimpl.LocationClient;
import locationimpl.EnableBackgroundCall;
import locationimpl.LocationClientImpl;

public class FusedLocationProviderClient {
    /**
     * Same text as the key that setMockLocation writes into its request JSON.
     */
    public static final String KEY_MOCK_LOCATION = "mockLocation";
    public static final String KEY_VERTICAL_ACCURACY = "verticalAccuracy";
    private static final String TAG = "FusedLocationProviderClient";
    /**
     * Holds the application context rather than the Activity or Context passed in.
     */
    private final Context mContext;
    /**
     * Read by every public method and cast to LocationClientImpl, so a client of any other type
     * fails with ClassCastException.
     */
    private LocationClient locationClient;

    /**
     * Builds the LocationClientImpl directly from the activity, not through LocationClientFactory.
     */
    public FusedLocationProviderClient(Activity activity) {
        this.mContext = activity.getApplicationContext();
        Checker.assertNonNull(activity);
        this.locationClient = new LocationClientImpl(activity);
    }

    /**
     * The client comes from LocationClientFactory using the application context; the methods below
     * work only if the factory returns a LocationClientImpl.
     */
    public FusedLocationProviderClient(Context context) {
        this.mContext = context.getApplicationContext();
        this.locationClient = LocationClientFactory.createClient(this.mContext);
    }

    // Fails the task with the given exception unless it has already completed.
    private static void setException(TaskCompletionSource taskCompletionSource, ApiException exception) {
        // The lock makes the completed check and the write of the exception one step, so a task
        // that has already finished keeps its first result. notifyAll wakes any thread waiting on
        // the same lock, and notifyCompletion is then called while the lock is still held.
        synchronized (taskCompletionSource.lock) {
            if (!taskCompletionSource.complete) {
                taskCompletionSource.complete = true;
                taskCompletionSource.exception = exception;
                taskCompletionSource.lock.notifyAll();
                taskCompletionSource.notifyCompletion();
            }
        }
    }

    public Task<Void> disableBackgroundLocation() {
        LocationClientImpl locationClientImpl = (LocationClientImpl) this.locationClient;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Task result = taskCompletionSource;
        // The blocked check runs first: nothing is logged and no call is sent, and the caller gets
        // a task already failed with status 10806.
        if (LocationServiceChecker.isBlocked(locationClientImpl.getContext())) {
            setException(taskCompletionSource, new ApiException(new Status(10806, LocationStatusCode.getStatusCodeString(10806))));
        } else {
            // The BackgroundReq is built here only to obtain a tid for the log and the call.
            String tid = new BackgroundReq(locationClientImpl.getContext()).getTid();
            HMSLocationLog.i("LocationClientImpl", tid, "disableBackgroundLocation");
            // The caller receives the task from doWrite, and the local completion source is
            // dropped unfinished.
            result = locationClientImpl.doWrite(new DisableBackgroundCall(tid));
        }
        return result;
    }

    public Task<Void> enableBackgroundLocation(int i10, Notification notification) {
        LocationClientImpl locationClientImpl = (LocationClientImpl) this.locationClient;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Task result = taskCompletionSource;
        // As in disableBackgroundLocation, a blocked service fails the task with 10806 before any
        // argument is checked.
        if (LocationServiceChecker.isBlocked(locationClientImpl.getContext())) {
            setException(taskCompletionSource, new ApiException(new Status(10806, LocationStatusCode.getStatusCodeString(10806))));
        } else {
            BackgroundReq backgroundReq = new BackgroundReq(locationClientImpl.getContext());
            String tid = backgroundReq.getTid();
            try {
                HMSLocationLog.i("LocationClientImpl", tid, "enableBackgroundLocation");
                // The checks run in a fixed order and the first failure wins. For example, id 0
                // with a null notification gives 10802, never 10801. A valid id with a null
                // notification gives 10801. On API 28 or higher without FOREGROUND_SERVICE the
                // result is 10803.
                if (i10 == 0) {
                    throw new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
                }
                if (notification == null) {
                    throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
                }
                // FOREGROUND_SERVICE exists as a permission from API 28, so older versions skip
                // this check.
                if (Build.VERSION.SDK_INT >= 28 && !PermissionUtil.isPermissionAvailable(locationClientImpl.getContext(),
                        "android.permission.FOREGROUND_SERVICE")) {
                    throw new ApiException(new Status(10803, LocationStatusCode.getStatusCodeString(10803)));
                }
                // The notification id goes into the JSON built from backgroundReq, while the
                // Notification object itself is attached to the call as a Parcelable.
                backgroundReq.setNotificationId(i10);
                TaskApiCall enableBackgroundCall = new EnableBackgroundCall("location.enableBackgroundLocation", JsonUtil.createJsonString(backgroundReq), tid, 0);
                enableBackgroundCall.setParcelable(notification);
                result = locationClientImpl.doWrite(enableBackgroundCall);
            } catch (ApiException e10) {
                i_2.f(e10, new StringBuilder("enable background location api exception:"), "LocationClientImpl", tid);
                setException(taskCompletionSource, e10);
            }
        }
        return result;
    }

    public Task<Void> flushLocations() {
        LocationClientStateManager.getInstance().resetCache();
        LocationClientImpl locationClientImpl = (LocationClientImpl) this.locationClient;
        locationClientImpl.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        setException(taskCompletionSource, new ApiException(new Status(10806, LocationStatusCode.getStatusCodeString(10806))));
        return taskCompletionSource;
    }

    /**
     * An ApiException from checkPermission or doWrite keeps its own status, and any other
     * exception becomes status 10000. In both cases the locally created task is returned already
     * failed.
     */
    public Task<Location> getLastLocation() {
        LocationClientStateManager.getInstance().resetCache();
        LocationClientImpl locationClientImpl = (LocationClientImpl) this.locationClient;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        LocationBaseRequest locationBaseRequest = new LocationBaseRequest(locationClientImpl.getContext());
        String tid = locationBaseRequest.getTid();
        try {
            HMSLocationLog.i("LocationClientImpl", tid, "get last location begin. Version Code = 61100301");
            locationClientImpl.checkPermission();
            // The JSON and the call both use the tid of the same request that was logged above.
            LastLocationCall lastLocationCall = new LastLocationCall(JsonUtil.createJsonString(locationBaseRequest), locationBaseRequest.getTid());
            return locationClientImpl.doWrite(lastLocationCall);
        } catch (ApiException e10) {
            i_2.f(e10, new StringBuilder("get last location api exception:"), "LocationClientImpl", tid);
            setException(taskCompletionSource, e10);
        } catch (Exception unused) {
            HMSLocationLog.e("LocationClientImpl", tid, "get last location exception");
            setException(taskCompletionSource, new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
        // Reached only after one of the catches, because a successful path returns inside the try.
        return taskCompletionSource;
    }

    public Task<HWLocation> getLastLocationWithAddress(LocationRequest locationRequest) {
        LocationClientStateManager.getInstance().resetCache();
        LocationClientImpl locationClientImpl = (LocationClientImpl) this.locationClient;
        locationClientImpl.getClass();
        // The request fields are read before the try, so a null locationRequest throws
        // NullPointerException to the caller rather than failing the task.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Context context = locationClientImpl.getContext();
        boolean isNeedAddress = locationRequest.getNeedAddress();
        String language = locationRequest.getLanguage();
        String countryCode = locationRequest.getCountryCode();
        GetLastLocationRequest getLastLocationRequest = new GetLastLocationRequest(context, isNeedAddress, language, countryCode);
        String tid = getLastLocationRequest.getTid();
        try {
            HMSLocationLog.i("LocationClientImpl", tid, "get last location begin. Version Code = 61100301");
            // The permission check runs before validateRequest, so a caller lacking permission
            // gets that error even when the request is also invalid.
            locationClientImpl.checkPermission();
            LocationClientImpl.validateRequest(locationRequest);
            // The coordinate type is passed to the call separately, and the JSON carries only the
            // fields of getLastLocationRequest: context, address flag, language and country code.
            LastLocationWithAddressCall lastLocationWithAddressCall = new LastLocationWithAddressCall(locationRequest.getCoordinateType(), JsonUtil.createJsonString((LocationBaseRequest) getLastLocationRequest), getLastLocationRequest.getTid());
            return locationClientImpl.doWrite(lastLocationWithAddressCall);
        } catch (ApiException e10) {
            i_2.f(e10, new StringBuilder("get last location with address api exception:"), "LocationClientImpl", tid);
            setException(taskCompletionSource, e10);
        } catch (Exception unused) {
            HMSLocationLog.e("LocationClientImpl", tid, "get last location with address exception");
            setException(taskCompletionSource, new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
        return taskCompletionSource;
    }

    public Task<LocationAvailability> getLocationAvailability() {
        LocationClientStateManager.getInstance().resetCache();
        LocationClientImpl locationClientImpl = (LocationClientImpl) this.locationClient;
        locationClientImpl.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // Sends only the base request, which supplies the tid. Its error handling matches
        // getLastLocation.
        LocationBaseRequest locationBaseRequest = new LocationBaseRequest(locationClientImpl.getContext());
        String tid = locationBaseRequest.getTid();
        try {
            HMSLocationLog.i("LocationClientImpl", tid, "get location availability begin");
            locationClientImpl.checkPermission();
            LocationApiCall locationApiCall = new LocationApiCall("location.getLocationAvailability", JsonUtil.createJsonString(locationBaseRequest), tid, 1);
            return locationClientImpl.doWrite(locationApiCall);
        } catch (ApiException e10) {
            i_2.f(e10, new StringBuilder("getLocationAvailability ApiException:"), "LocationClientImpl", tid);
            setException(taskCompletionSource, e10);
        } catch (Exception unused) {
            HMSLocationLog.e("LocationClientImpl", tid, "getLocationAvailability exception");
            setException(taskCompletionSource, new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
        return taskCompletionSource;
    }

    public Task<OfflineLocationResponse> getOfflineLocation(OfflineLocationRequest offlineLocationRequest) {
        LocationClientStateManager.getInstance().resetCache();
        LocationClientImpl locationClientImpl = (LocationClientImpl) this.locationClient;
        locationClientImpl.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The tid is null until the request passes validation, so log lines for a rejected request
        // carry a null tid.
        String str = null;
        try {
            // A null request, a null data list or an empty list all fail with 10801 before the
            // permission check runs.
            if (offlineLocationRequest == null || offlineLocationRequest.getRequestDataList() == null || offlineLocationRequest.getRequestDataList().isEmpty()) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            str = offlineLocationRequest.getTid();
            HMSLocationLog.i("LocationClientImpl", str, "getOfflineLocation begin. Version Code = 61100301");
            locationClientImpl.checkPermission();
            // This path uses Gson to serialize the whole request object, not JsonUtil like the
            // other calls.
            return locationClientImpl.doWrite(new OfflineLocationCall("location.getOfflineLocation", new Gson().toJson(offlineLocationRequest), str, 2));
        } catch (ApiException e10) {
            i_2.f(e10, new StringBuilder("getOfflineLocation api exception:"), "LocationClientImpl", str);
            setException(taskCompletionSource, e10);
            return taskCompletionSource;
        } catch (Exception unused) {
            HMSLocationLog.e("LocationClientImpl", str, "getOfflineLocation exception");
            setException(taskCompletionSource, new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
            return taskCompletionSource;
        }
    }

    /**
     * Removal is keyed on the PendingIntent with a null callback, under the same "Intent" label
     * that the PendingIntent form of requestLocationUpdates uses.
     */
    public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        LocationClientStateManager.getInstance().resetCache();
        return ((LocationClientImpl) this.locationClient).removeUpdates(null, pendingIntent, "Intent");
    }

    /**
     * Passes no callback and no looper; location results are delivered through the PendingIntent.
     */
    public Task<Void> requestLocationUpdates(LocationRequest locationRequest, PendingIntent pendingIntent) {
        LocationClientStateManager.getInstance().resetCache();
        return ((LocationClientImpl) this.locationClient).requestUpdates("Intent", locationRequest, null, null, pendingIntent);
    }

    /**
     * Same route as the callback form of requestLocationUpdates, but under the label "ExCallback"
     * instead of "NORMAL Callback".
     */
    public Task<Void> requestLocationUpdatesEx(LocationRequest locationRequest, LocationCallback locationCallback, Looper looper) {
        LocationClientStateManager.getInstance().resetCache();
        return ((LocationClientImpl) this.locationClient).requestUpdates("ExCallback", locationRequest, locationCallback, looper, null);
    }

    public Task<Void> setMockLocation(Location location) {
        LocationClientStateManager.getInstance().resetCache();
        LocationClientImpl locationClientImpl = (LocationClientImpl) this.locationClient;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        SetMockLocationRequest setMockLocationRequest = new SetMockLocationRequest(locationClientImpl.getContext());
        String tid = setMockLocationRequest.getTid();
        try {
            HMSLocationLog.i("LocationClientImpl", tid, "set mock location begin");
            // A null location is rejected with 10801 before any permission is checked.
            if (location == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            // Both the location permission and mock-location access for this app's package are
            // required; missing either one gives 10803.
            if (!PermissionUtil.isLocationPermissionAvailable(locationClientImpl.getContext())
                    || !PermissionUtil.canAccessMockLocation(locationClientImpl.getContext().getPackageName(),
                    locationClientImpl.getContext())) {
                throw new ApiException(new Status(10803, LocationStatusCode.getStatusCodeString(10803)));
            }
            // The location is first stored on the request and then read back to build its JSON, so
            // the JSON holds whatever getMockLocation returns.
            setMockLocationRequest.setPackageName(locationClientImpl.getContext().getPackageName());
            setMockLocationRequest.setMockLocation(location);
            JSONObject mockLocationJson = LocationJsonUtil.createLocationJsonObject(setMockLocationRequest.getMockLocation());
            // The request JSON is assembled by hand with three keys: mockLocation, packageName and
            // locTransactionId. A JSONException from put falls into the generic catch and becomes
            // status 10000.
            JSONObject requestJson = new JSONObject();
            requestJson.put("mockLocation", mockLocationJson);
            requestJson.put("packageName", setMockLocationRequest.getPackageName());
            requestJson.put("locTransactionId", setMockLocationRequest.getTid());
            return locationClientImpl.doWrite(new LocationApiCall("location.setMockLocation", requestJson.toString(), tid, 0));
        } catch (ApiException e10) {
            i_2.f(e10, new StringBuilder("set mock location api exception:"), "LocationClientImpl", tid);
            setException(taskCompletionSource, e10);
        } catch (Exception unused) {
            HMSLocationLog.e("LocationClientImpl", tid, "set mock location exception");
            setException(taskCompletionSource, new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
        return taskCompletionSource;
    }

    public Task<Void> setMockMode(boolean z10) {
        LocationClientStateManager.getInstance().resetCache();
        LocationClientImpl locationClientImpl = (LocationClientImpl) this.locationClient;
        locationClientImpl.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // This base request exists only for its tid; the SetMockModeRequest built below is what
        // gets serialized, but the call carries this tid, which is the one that was logged.
        LocationBaseRequest locationBaseRequest = new LocationBaseRequest(locationClientImpl.getContext());
        String tid = locationBaseRequest.getTid();
        try {
            HMSLocationLog.i("LocationClientImpl", tid, "set mock mode begin");
            // Uses the same pair of permission checks as setMockLocation. Only when both pass is
            // the mode flag serialized and sent.
            if (PermissionUtil.isLocationPermissionAvailable(locationClientImpl.getContext()) && PermissionUtil.canAccessMockLocation(locationClientImpl.getContext().getPackageName(), locationClientImpl.getContext())) {
                SetMockModeRequest setMockModeRequest = new SetMockModeRequest(locationClientImpl.getContext());
                setMockModeRequest.setMockMode(z10);
                SetMockModeCall setMockModeCall = new SetMockModeCall("location.setMockMode", JsonUtil.createJsonString(setMockModeRequest), tid, 1);
                return locationClientImpl.doWrite(setMockModeCall);
            }
            // When either permission is missing, the error is logged here and the ApiException
            // thrown next is logged again by the catch below.
            HMSLocationLog.e("LocationClientImpl", tid, "setMockEnabled,Permission is false ");
            throw new ApiException(new Status(10803, LocationStatusCode.getStatusCodeString(10803)));
        } catch (ApiException e10) {
            i_2.f(e10, new StringBuilder("set mock mode api exception:"), "LocationClientImpl", tid);
            setException(taskCompletionSource, e10);
        } catch (Exception unused) {
            HMSLocationLog.e("LocationClientImpl", tid, "set mock mode exception");
            setException(taskCompletionSource, new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
        return taskCompletionSource;
    }

    /**
     * Removal is keyed on the callback with a null PendingIntent, under the "NORMAL Callback"
     * label that the matching requestLocationUpdates uses.
     */
    public Task<Void> removeLocationUpdates(LocationCallback locationCallback) {
        LocationClientStateManager.getInstance().resetCache();
        return ((LocationClientImpl) this.locationClient).removeUpdates(locationCallback, null, "NORMAL Callback");
    }

    /**
     * Results go to the callback on the given looper. The PendingIntent argument is null, which is
     * the reverse of the PendingIntent form above.
     */
    public Task<Void> requestLocationUpdates(LocationRequest locationRequest, LocationCallback locationCallback, Looper looper) {
        LocationClientStateManager.getInstance().resetCache();
        return ((LocationClientImpl) this.locationClient).requestUpdates("NORMAL Callback", locationRequest, locationCallback, looper, null);
    }
}
