/*
 * Gives callers location-settings checks and log configuration as Task results. Either constructor
 * stores a location client, and both methods cast it to LocationClientImpl. The Activity
 * constructor fills the shared AppContextHolder.context if it is still null, and setLogConfig can
 * do the same. checkLocationSettings turns the request into JSON and hands it to the client's
 * doWrite, while setLogConfig does all its work on the calling thread. Errors caught in their try
 * blocks come back as an already failed task holding an ApiException rather than being thrown.
 */
package com.huawei.hms.location;

import android.app.Activity;
import android.content.Context;

import app.benefit.BenefitLinkingUtils;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.checksettings.CheckLocationSettingsRequest;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.Checker;
import com.huawei.hms.utils.JsonUtil;

import com.huawei.location.lite.common.report.a_2;

import appcontext.AppContextHolder;

import app.location.request.LogConfigUtil;
import app.location.request.LocationWriteRequest;
import app.location.request.LocationClient2;
import app.location.request.LocationClientFactory;
import app.location.request.LocationClientImpl;

import java.util.UUID;

import task.Task;

import taskimpl.TaskCompletionSource;

import errorlog.ExceptionLogger;

public class SettingsClient {
    private Activity mActivity;
    private Context mContext;
    /**
     * Set once by a constructor and never changed; both methods cast it to LocationClientImpl, so
     * the Context constructor's factory result must be of that type for them to work.
     */
    private LocationClient2 locationClient;

    public SettingsClient(Activity activity) {
        this.mActivity = activity;
        Checker.assertNonNull(activity);
        LocationClientImpl create = new LocationClientImpl(activity, LocationClientImpl.LOCATION_API, null, LocationClientImpl.CLIENT_BUILDER);
        // Only the first context stored is kept; later clients leave the shared holder unchanged.
        if (AppContextHolder.context == null) {
            AppContextHolder.context = activity.getApplicationContext();
        }
        a_2 reportInstance = a_2.c();
        // post message 2 to the report handler while its flag is unset
        if (!reportInstance.a.get()) {
            reportInstance.e.sendEmptyMessage(2);
        }
        this.locationClient = create;
    }

    public SettingsClient(Context context) {
        this.mContext = context;
        this.locationClient = LocationClientFactory.create(context);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest locationSettingsRequest) {
        LocationClientImpl locationClientImpl = (LocationClientImpl) this.locationClient;
        TaskCompletionSource<LocationSettingsResponse> taskCompletionSource = new TaskCompletionSource<>();
        // The request supplies the transaction id that tags every log line here and the write
        // request itself, so local logs and the remote call can be matched.
        CheckLocationSettingsRequest checkRequest = new CheckLocationSettingsRequest(locationClientImpl.getContext());
        String tid = checkRequest.getTid();
        ApiException apiException;
        try {
            HMSLocationLog.i("LocationClientImpl", tid, "checkLocationSettings");
            // A null request is never sent; it becomes a failed task with status 10801, like the
            // other errors caught below.
            if (locationSettingsRequest == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            checkRequest.setLocationSettingsRequest(locationSettingsRequest);
            String json = JsonUtil.createJsonString(checkRequest);
            // On success the client's own task is returned, and taskCompletionSource goes unused.
            return locationClientImpl.doWrite(new LocationWriteRequest("location.checkLocationSettings", json, tid));
        } catch (ApiException e) {
            apiException = e;
            ExceptionLogger.log(e, new StringBuilder("check location settings api exception:"), "LocationClientImpl", tid);
        } catch (Exception e) {
            HMSLocationLog.e("LocationClientImpl", tid, "check location settings exception");
            apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
        }
        taskCompletionSource.setException(apiException);
        return taskCompletionSource;
    }

    public Task<Void> setLogConfig(LogConfig logConfig) {
        HuaweiApi locationClientImpl = (LocationClientImpl) this.locationClient;
        // There is no request object to supply an id here, so a random UUID tags this call's log
        // lines.
        String uuid = UUID.randomUUID().toString();
        HMSLocationLog.i("LocationClientImpl", uuid, "setLogConfig start");
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        ApiException apiException;
        try {
            if (logConfig == null) {
                throw new ApiException(new Status(10100, LocationStatusCode.getStatusCodeString(10100)));
            }
            HMSLocationLog.i("LocationClientImpl", uuid, "setLogConfig logConfig check");
            String logPath = logConfig.getLogPath();
            Context context = locationClientImpl.getContext();
            if (AppContextHolder.context == null) {
                AppContextHolder.context = context.getApplicationContext();
            }
            locationClientImpl.getContext();
            // Validation comes first, so a path rejected by a thrown exception never reaches
            // prepareLogDir; a non-ApiException thrown here ends as status 10807.
            LogConfigUtil.validatePath(logPath, uuid);
            locationClientImpl.getContext();
            LogConfigUtil.prepareLogDir(logPath, uuid);
            BenefitLinkingUtils.initLogger(LogConfigUtil.toJsonConfig(logConfig));
            // The task is completed before it is returned, so listeners attached later find it
            // already finished.
            taskCompletionSource.setResult(null);
            return taskCompletionSource;
        } catch (ApiException e) {
            apiException = e;
            HMSLocationLog.e("LocationClientImpl", uuid, "setLogConfig apiException");
        } catch (Exception e) {
            HMSLocationLog.e("LocationClientImpl", uuid, "setLogConfig exception");
            apiException = new ApiException(new Status(10807, LocationStatusCode.getStatusCodeString(10807)));
        }
        // Both catch branches end here, so the task returned on this path has always already
        // failed.
        taskCompletionSource.setException(apiException);
        return taskCompletionSource;
    }
}
