/*
 * Wraps an Applier client to register and remove activity-identification and activity-conversion
 * updates that are delivered to a PendingIntent. Each public method checks its arguments and
 * builds a JSON body. It also builds a cache key that pairs the PendingIntent with a transaction
 * id, then passes an API request to Applier.doWrite and returns that Task. Failures are never
 * thrown to the caller; they become a Task already failed with an ApiException. The status is
 * 10801 for a null argument, 10802 for an invalid value and 10000 for any other exception. The
 * removal methods look up the cached registration for the same PendingIntent, so the removal
 * reuses the transaction id used when registering.
 */
package com.huawei.hms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.gson.Gson;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.activityrecognition.RequestActivityConversionRequest;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;
import com.huawei.hms.support.api.location.common.CollectionsUtil;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.Checker;
import com.huawei.hms.utils.JsonUtil;

import apilog.ExceptionLogger;

import locationimpl.ActivityConversionApiRequest;
import locationimpl.ActivityConversionCache;
import locationimpl.ActivityConversionKey;
import locationimpl.ActivityIdentificationApiRequest;
import locationimpl.Applier;
import locationimpl.JsonSupportChecker;
import locationimpl.LocationClientBase;
import app.location.request.LocationRequestBase;
import app.location.request.PendingIntentKey;
import locationimpl.RemoveActivityConversionRequest;
import locationimpl.RemoveActivityIdentificationRequest;
import locationimpl.SelectLoginMethodViewModel;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import tasks.Task;

import taskimpl.TaskCompletionSource;

public class ActivityIdentificationService {

    /**
     * Created once in a constructor and cast back to Applier in every method, so it must always
     * hold an Applier instance.
     */
    private LocationClientBase locationArClient;

    /**
     * Both constructors reject a null argument before creating the client; the two differ only in
     * whether an Activity or a Context is handed to Applier.
     */
    public ActivityIdentificationService(Activity activity) {
        Checker.assertNonNull(activity);
        locationArClient = new Applier(activity, Applier.API, null, Applier.CLIENT_SETTINGS);
    }

    public ActivityIdentificationService(Context context) {
        Checker.assertNonNull(context);
        locationArClient = new Applier(context, Applier.API, null, Applier.CLIENT_SETTINGS);
    }

    /**
     * Registers periodic activity identification. An intervalMillis of 0 is accepted, while -1
     * fails with status 10802. Unlike the other methods, the transaction id here is a fresh random
     * UUID, not one taken from a request object.
     */
    public Task<Void> createActivityIdentificationUpdates(long intervalMillis, PendingIntent pendingIntent) {
        Applier client = (Applier) locationArClient;
        String tid = UUID.randomUUID().toString();
        HMSLocationLog.i("LocationArClientImpl", tid, "createActivityIdentificationUpdates begin");
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        ApiException apiException;
        try {
            // The null check runs before checkBeforeRequest, so a missing PendingIntent is
            // reported as 10801 even when that later check would also fail.
            if (pendingIntent == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            client.checkBeforeRequest(tid);
            if (intervalMillis < 0L) {
                throw new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
            }
            // The key ties the PendingIntent to this transaction id; it is attached to the API
            // request so the registration can later be matched by PendingIntent.
            PendingIntentKey cacheKey = new PendingIntentKey();
            cacheKey.pendingIntent = pendingIntent;
            cacheKey.transactionId = tid;
            // The body is assembled by hand from the interval, the transaction id and the caller's
            // package name; a JSONException from put falls into the generic catch and becomes
            // status 10000.
            JSONObject object = new JSONObject();
            object.put("detectionIntervalMillis", intervalMillis);
            object.put("locTransactionId", tid);
            object.put("packageName", client.getContext().getPackageName());
            ActivityIdentificationApiRequest apiRequest = new ActivityIdentificationApiRequest(
                    "location.requestActivityIdentificationUpdates", object.toString(), cacheKey.transactionId);
            apiRequest.cacheEntry = cacheKey;
            // The PendingIntent travels as a parcelable beside the JSON body rather than inside
            // it.
            apiRequest.setParcelable(pendingIntent);
            // On success the Task from doWrite is returned directly and the local completion
            // source is simply dropped.
            return client.doWrite(apiRequest);
        } catch (ApiException e) {
            apiException = e;
            ExceptionLogger.logApiException(apiException,
                    new StringBuilder("createActivityIdentificationUpdates api exception:"), "LocationArClientImpl", tid);
        } catch (Exception e) {
            HMSLocationLog.e("LocationArClientImpl", tid, "createActivityIdentificationUpdates exception");
            apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
        }
        // Reached only through one of the catch blocks, so apiException is always assigned here
        // and the caller receives an already failed Task.
        taskCompletionSource.setException(apiException);
        return taskCompletionSource;
    }

    /**
     * Removes identification updates for the PendingIntent. The transaction id starts as the one
     * generated by the base request and is replaced when a cached registration is found.
     */
    public Task<Void> deleteActivityIdentificationUpdates(PendingIntent pendingIntent) {
        Applier client = (Applier) locationArClient;
        LocationBaseRequest request = new LocationBaseRequest(client.getContext());
        String tid = request.getTid();
        HMSLocationLog.i("LocationArClientImpl", tid, "deleteActivityIdentificationUpdates begin");
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        ApiException apiException;
        try {
            if (pendingIntent == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            PendingIntentKey cacheKey = new PendingIntentKey();
            cacheKey.pendingIntent = pendingIntent;
            // At this point the lookup key holds only the PendingIntent, with no transaction id
            // set.
            LocationRequestBase cached = (PendingIntentKey) SelectLoginMethodViewModel.getInstance().find(cacheKey);
            // Reuse the transaction id of the cached registration
            if (cached != null) {
                HMSLocationLog.e("LocationArClientImpl", tid, "deleteActivityIdentificationUpdates cannot find cache");
                tid = cached.transactionId;
            }
            // The chosen id is written into both the JSON body and the cache key, so the body, the
            // key and the API request all carry the same transaction id.
            request.setTid(tid);
            cacheKey.transactionId = tid;
            String json = JsonUtil.createJsonString(request);
            RemoveActivityIdentificationRequest apiRequest = new RemoveActivityIdentificationRequest(
                    "location.removeActivityIdentificationUpdates", json, cacheKey.transactionId);
            apiRequest.cacheEntry = cacheKey;
            apiRequest.setParcelable(pendingIntent);
            return client.doWrite(apiRequest);
        } catch (ApiException e) {
            apiException = e;
            ExceptionLogger.logApiException(apiException,
                    new StringBuilder("deleteActivityIdentificationUpdates api exception:"), "LocationArClientImpl", tid);
        } catch (Exception e) {
            HMSLocationLog.e("LocationArClientImpl", tid, "deleteActivityIdentificationUpdates exception");
            apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
        }
        taskCompletionSource.setException(apiException);
        return taskCompletionSource;
    }

    /**
     * Registers conversion updates. Each listed conversion must have a conversion type of 0 or 1
     * and an activity type accepted by ActivityIdentificationData.isValidType. For example, a
     * conversion type of 2 fails with status 10802 before anything is sent.
     */
    public Task<Void> createActivityConversionUpdates(ActivityConversionRequest activityConversionRequest,
            PendingIntent pendingIntent) {
        Applier client = (Applier) locationArClient;
        RequestActivityConversionRequest request = new RequestActivityConversionRequest(client.getContext());
        String tid = request.getTid();
        HMSLocationLog.i("LocationArClientImpl", tid, "createActivityConversionUpdates begin");
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        ApiException apiException;
        try {
            if (activityConversionRequest == null || pendingIntent == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            client.checkBeforeRequest(tid);
            List<ActivityConversionInfo> activityConversions = activityConversionRequest.getActivityConversions();
            // A null or empty list skips validation entirely and is still sent on.
            if (!CollectionsUtil.isEmpty(activityConversions)) {
                for (ActivityConversionInfo info : activityConversions) {
                    int conversionType = info.getConversionType();
                    int activityType = info.getActivityType();
                    if (conversionType != 0 && conversionType != 1) {
                        throw new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
                    }
                    if (!ActivityIdentificationData.isValidType(activityType)) {
                        throw new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
                    }
                }
            }
            ActivityConversionKey cacheKey = new ActivityConversionKey();
            cacheKey.pendingIntent = pendingIntent;
            cacheKey.transactionId = tid;
            // The list is copied onto the request only after every entry has passed validation.
            request.setActivityConversions(activityConversionRequest.getActivityConversions());
            // The body is serialized with JsonUtil when JsonSupportChecker accepts the context,
            // and with Gson otherwise; either string becomes the request body.
            String json = JsonSupportChecker.isSupported(client.getContext()) ? JsonUtil.createJsonString(request)
                    : new Gson().toJson(request);
            ActivityConversionApiRequest apiRequest = new ActivityConversionApiRequest(
                    "location.requestActivityConversionUpdates", json, cacheKey.transactionId);
            apiRequest.cacheEntry = cacheKey;
            apiRequest.setParcelable(pendingIntent);
            return client.doWrite(apiRequest);
        } catch (ApiException e) {
            apiException = e;
            HMSLocationLog.e("LocationArClientImpl", tid, "createActivityConversionUpdates api exception");
        } catch (Exception e) {
            HMSLocationLog.e("LocationArClientImpl", tid, "createActivityConversionUpdates exception");
            apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
        }
        taskCompletionSource.setException(apiException);
        return taskCompletionSource;
    }

    /**
     * Follows the same steps as deleteActivityIdentificationUpdates but looks in
     * ActivityConversionCache, which matches the keys created by createActivityConversionUpdates.
     */
    public Task<Void> deleteActivityConversionUpdates(PendingIntent pendingIntent) {
        Applier client = (Applier) locationArClient;
        LocationBaseRequest request = new LocationBaseRequest(client.getContext());
        String tid = request.getTid();
        HMSLocationLog.i("LocationArClientImpl", tid, "deleteActivityConversionUpdates begin");
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        ApiException apiException;
        try {
            if (pendingIntent == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            ActivityConversionKey cacheKey = new ActivityConversionKey();
            cacheKey.pendingIntent = pendingIntent;
            LocationRequestBase cached = (ActivityConversionKey) ActivityConversionCache.getInstance().find(cacheKey);
            // Reuse the transaction id of the cached registration
            if (cached != null) {
                HMSLocationLog.e("LocationArClientImpl", tid, "deleteActivityConversionUpdates cannot find cache");
                tid = cached.transactionId;
            }
            request.setTid(tid);
            cacheKey.transactionId = tid;
            String json = JsonUtil.createJsonString(request);
            RemoveActivityConversionRequest apiRequest = new RemoveActivityConversionRequest(
                    "location.removeActivityConversionUpdates", json, cacheKey.transactionId);
            apiRequest.cacheEntry = cacheKey;
            apiRequest.setParcelable(pendingIntent);
            return client.doWrite(apiRequest);
        } catch (ApiException e) {
            apiException = e;
            ExceptionLogger.logApiException(apiException,
                    new StringBuilder("deleteActivityConversionUpdates api exception:"), "LocationArClientImpl", tid);
        } catch (Exception e) {
            HMSLocationLog.e("LocationArClientImpl", tid, "deleteActivityConversionUpdates exception");
            apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
        }
        taskCompletionSource.setException(apiException);
        return taskCompletionSource;
    }
}
