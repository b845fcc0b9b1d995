/*
 * Adds and removes geofences through a GeofenceClient, returning either the Task from doWrite or a
 * Task already failed with an ApiException. Adding needs a GeofenceRequest, a PendingIntent and
 * geofence permission. Removal works either by PendingIntent or by a list of geofence ids. Each
 * call serializes a request object, which carries its own transaction id, to JSON. Only
 * ApiException is caught, so any other exception raised while building or sending a request
 * reaches the caller.
 */
package com.huawei.hms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.api.CommonStatusCodes;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;
import com.huawei.hms.support.api.entity.location.fence.AddGeofencesRequest;
import com.huawei.hms.support.api.entity.location.fence.RemoveGeofencesRequest;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.PermissionUtil;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.Checker;
import com.huawei.hms.utils.JsonUtil;

import apilog.ExceptionLogger;

import locationimpl.GeofenceClient;
import locationimpl.GeofenceClientBase;
import locationimpl.RemoteResourceConfig;
import locationimpl.RemoveGeofencesCall;

import java.util.List;

import tasks.Task;

import taskimpl.TaskCompletionSource;

public class GeofenceService {

    /**
     * Always a GeofenceClient, which each method casts back to.
     */
    private GeofenceClientBase locationClient;

    public GeofenceService(Activity activity) {
        Checker.assertNonNull(activity);
        locationClient = new GeofenceClient(activity, GeofenceClient.API, null, GeofenceClient.CLIENT_SETTINGS);
    }

    public GeofenceService(Context context) {
        Checker.assertNonNull(context);
        locationClient = new GeofenceClient(context, GeofenceClient.API, null, GeofenceClient.CLIENT_SETTINGS);
    }

    /**
     * The argument check comes before the permission check, so a null PendingIntent reports 10801
     * even without permission. Missing permission reports 10204, with its text taken from
     * CommonStatusCodes rather than LocationStatusCode.
     */
    public Task<Void> createGeofenceList(GeofenceRequest geofenceRequest, PendingIntent pendingIntent) {
        GeofenceClient client = (GeofenceClient) locationClient;
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        AddGeofencesRequest addGeofencesRequest = new AddGeofencesRequest(client.getContext());
        String tid = addGeofencesRequest.getTid();
        try {
            if (geofenceRequest == null || pendingIntent == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            if (!PermissionUtil.isGeofencePermissionAvailable(client.getContext())) {
                throw new ApiException(new Status(10204, CommonStatusCodes.getStatusCodeString(10204)));
            }
            addGeofencesRequest.setGeofencingRequest(geofenceRequest);
            String json = JsonUtil.createJsonString(addGeofencesRequest);
            // The PendingIntent is attached to the call as a parcelable, beside the JSON body that
            // holds the geofence request.
            TaskApiCall call = new RemoteResourceConfig("location.addGeofences", json, tid);
            call.setParcelable(pendingIntent);
            return client.doWrite(call);
        } catch (ApiException e) {
            ExceptionLogger.logApiException(e, new StringBuilder("addGeofences api exception:"),
                    "LocationGeofenceClientImpl", tid);
            taskCompletionSource.setException(e);
            return taskCompletionSource;
        }
    }

    /**
     * Removal keyed by PendingIntent: the JSON body carries only the base request fields, and the
     * intent travels as the parcelable.
     */
    public Task<Void> deleteGeofenceList(PendingIntent pendingIntent) {
        GeofenceClient client = (GeofenceClient) locationClient;
        long startTime = System.currentTimeMillis();
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        LocationBaseRequest request = new LocationBaseRequest(client.getContext());
        String tid = request.getTid();
        try {
            if (pendingIntent == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            String json = JsonUtil.createJsonString(request);
            TaskApiCall call = new RemoveGeofencesCall("location.removeGeofences", json, tid);
            call.setParcelable(pendingIntent);
            Task task = client.doWrite(call);
            // The logged time is taken when doWrite returns its Task, not when that Task
            // completes; the failure path logs the same measurement.
            HMSLocationLog.i("LocationGeofenceClientImpl", tid,
                    "removeGeofences sdk useTime:" + (System.currentTimeMillis() - startTime));
            return task;
        } catch (ApiException e) {
            ExceptionLogger.logApiException(e, new StringBuilder("removeGeofences api exception:"),
                    "LocationGeofenceClientImpl", tid);
            taskCompletionSource.setException(e);
            HMSLocationLog.i("LocationGeofenceClientImpl", tid,
                    "removeGeofences sdk useTime:" + (System.currentTimeMillis() - startTime));
            return taskCompletionSource;
        }
    }

    /**
     * Removal by id: a null or empty list fails with 10801. No PendingIntent is attached, so the
     * call carries only the ids in its body.
     */
    public Task<Void> deleteGeofenceList(List<String> geofenceRequestIds) {
        GeofenceClient client = (GeofenceClient) locationClient;
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        RemoveGeofencesRequest request = new RemoveGeofencesRequest(client.getContext());
        String tid = request.getTid();
        try {
            if (geofenceRequestIds == null || geofenceRequestIds.size() == 0) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            request.setGeofenceRequestIds(geofenceRequestIds);
            String json = JsonUtil.createJsonString(request);
            return client.doWrite(new RemoveGeofencesCall("location.removeGeofences", json, tid));
        } catch (ApiException e) {
            ExceptionLogger.logApiException(e, new StringBuilder("removeGeofences api exception:"),
                    "LocationGeofenceClientImpl", tid);
            taskCompletionSource.setException(e);
            return taskCompletionSource;
        }
    }
}
