/*
 * Completes a location-scene query task by parsing the service's JSON body and handing the result
 * to ServiceErrorCodeAdaptor, which resolves apiTaskSource along with the response code. The body
 * is parsed only when the error code is 0; otherwise the adaptor gets a null result. An
 * ApiException raised along the way is logged and set on the task as is, while any other exception
 * becomes an ApiException with status 10000. getApiLevel reports 9 for this call.
 */
package app.location.request;

import com.google.gson.Gson;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.enhance.LocationSceneApiResponse;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import logging.ExceptionLogger;
import task.ApiTaskSource;

public final class GetLocationSceneTaskApiCall extends LocationApiCall {
    @Override
    public final void doExecute(AnyClient hmsClient, ResponseErrorCode responseErrorCode, String body, ApiTaskSource apiTaskSource) {
        String tag = this.tag;
        try {
            HMSLocationLog.i("GetLocationSceneResponseTaskApiCall", tag, "doExecute");
            // A nonzero error code skips the body entirely, so a failing response is never parsed.
            LocationSceneApiResponse locationSceneApiResponse = responseErrorCode.getErrorCode() == 0 ? (LocationSceneApiResponse) new Gson().b(LocationSceneApiResponse.class, body) : null;
            // Null comes from a nonzero code or from parsing that yields nothing; either way the
            // adaptor receives no result object.
            if (locationSceneApiResponse == null) {
                ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(apiTaskSource, responseErrorCode, null);
            } else {
                // Only the inner scene response is handed on, not the wrapper.
                ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(apiTaskSource, responseErrorCode, locationSceneApiResponse.getLocationSceneResponse());
            }
        } catch (ApiException e) {
            ExceptionLogger.log(e, new StringBuilder("get last location doExecute exception:"), "GetLocationSceneResponseTaskApiCall", tag);
            // An ApiException keeps its own status instead of being replaced by the generic 10000.
            apiTaskSource.setException(e);
        } catch (Exception e) {
            HMSLocationLog.e("GetLocationSceneResponseTaskApiCall", tag, "get last location doExecute exception");
            apiTaskSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }

    @Override
    public final int getApiLevel() {
        return 9;
    }

    public GetLocationSceneTaskApiCall(String uri, String params, String transactionId) {
        super(uri, params, transactionId);
    }
}
