/*
 * Completes a disable-background-location task from the service's response code alone, never
 * reading the body. doExecute hands the code to ServiceErrorCodeAdaptor to resolve apiTaskSource
 * with no result object, and if that throws, fails the task with an ApiException carrying status
 * 10000.
 */
package app.location.request;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import task.ApiTaskSource;

public final class DisableBackgroundLocationTaskApiCall extends LocationApiCall {
    @Override
    public final void doExecute(AnyClient hmsClient, ResponseErrorCode responseErrorCode, String body, ApiTaskSource apiTaskSource) {
        String tag = this.tag;
        HMSLocationLog.i("DisableBackgroundLocationTaskApiCall", tag, "doExecute");
        try {
            // No result object is supplied, so the body argument is never parsed.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(apiTaskSource, responseErrorCode, null);
            return;
        } catch (Exception e) {
            HMSLocationLog.e("DisableBackgroundLocationTaskApiCall", tag, "disable background location doExecute exception");
            // Any failure still resolves the task, so its caller is not left waiting; 10000 is
            // paired with its own status string.
            apiTaskSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
            return;
        }
    }

    public DisableBackgroundLocationTaskApiCall(String uri, String params, String transactionId) {
        super(uri, params, transactionId);
    }
}
