/*
 * Turns coordinates into addresses, and place names into locations, by passing a geocode task to a
 * PaymentViewModel client through doWrite. Each method checks its request and fills a
 * GeocoderRequest with the query, a language and a country. The locale given to a constructor is
 * stored on that client and read back on every call; when it is null, the device default locale
 * supplies the language and country. Invalid input is never thrown to the caller. The returned
 * Task is already failed with status 10801 for missing input, 10802 for out-of-range values and
 * 10000 when building or sending the request throws.
 */
package com.huawei.hms.location;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.geocoder.GeocoderRequest;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.Checker;
import com.huawei.hms.utils.JsonUtil;

import locationimpl.ApplyConfig;
import locationimpl.LocationGeocodeTask;
import locationimpl.LocationNameGeocodeTask;
import locationimpl.PaymentViewModel;

import debuglog.GeocoderLog;

import java.util.List;
import java.util.Locale;

import tasks.Task;

import taskimpl.TaskCompletionSource;

public class GeocoderService {
    /**
     * Always holds the PaymentViewModel built in a constructor, which each method casts back to
     * reach its locale and doWrite.
     */
    private ApplyConfig locationClient;

    /**
     * The locale may be null; it is stored as given and resolved to the default only when a
     * request is built.
     */
    public GeocoderService(Activity activity, Locale locale) {
        Checker.assertNonNull(activity);
        PaymentViewModel localGeocoderClientImpl =
                new PaymentViewModel(activity, PaymentViewModel.API, null, PaymentViewModel.CLIENT_SETTINGS);
        locationClient = localGeocoderClientImpl;
        localGeocoderClientImpl.locale = locale;
    }

    public GeocoderService(Context context, Locale locale) {
        Checker.assertNonNull(context);
        PaymentViewModel localGeocoderClientImpl =
                new PaymentViewModel(context, PaymentViewModel.API, null, PaymentViewModel.CLIENT_SETTINGS);
        locationClient = localGeocoderClientImpl;
        localGeocoderClientImpl.locale = locale;
    }

    /**
     * Reverse lookup. Latitude must lie in -90 to 90 and longitude in -180 to 180, with both ends
     * included, and maxResults must not be negative, so 0 is accepted. For example, a latitude of
     * 90.5 fails with 10802 while 90.0 passes.
     */
    public Task<List<HWLocation>> getFromLocation(GetFromLocationRequest fromLocationRequest) {
        PaymentViewModel localGeocoderClientImpl = (PaymentViewModel) locationClient;
        Locale locale = localGeocoderClientImpl.locale;
        TaskCompletionSource<List<HWLocation>> taskCompletionSource = new TaskCompletionSource<>();
        ApiException apiException;
        // A null request returns at once, before any logging or request building.
        if (fromLocationRequest == null) {
            apiException = new ApiException(
                    new Status(10801,
                    LocationStatusCode.getStatusCodeString(10801)));
            taskCompletionSource.setException(apiException);
            return taskCompletionSource;
        }

        boolean latitudeState = (fromLocationRequest.getLatitude() < -90.0)
                || (fromLocationRequest.getLatitude() > 90.0);
        boolean longitudeState = (fromLocationRequest.getLongitude() < -180.0)
                || (fromLocationRequest.getLongitude() > 180.0);
        boolean maxState = fromLocationRequest.getMaxResults() < 0;
        GeocoderLog.log("LocationGeocoderClientImpl",
                "isValidReversesRequest latitudeState = " + latitudeState +
                ",longitudeState = " + longitudeState + ",maxState = " + maxState);
        if (latitudeState || longitudeState || maxState) {
            taskCompletionSource.setException(
                    new ApiException(
                            new Status(10802,
                            LocationStatusCode.getStatusCodeString(10802)))
            );
            return taskCompletionSource;
        }

        GeocoderLog.log("LocationGeocoderClientImpl", "getFromLocation checkParams success");
        GeocoderRequest geocoderRequest = new GeocoderRequest(localGeocoderClientImpl.getContext(),
                fromLocationRequest.getLatitude(), fromLocationRequest.getLongitude(), fromLocationRequest.getMaxResults());
        // Language and country come from the same source, so a null locale takes both from
        // Locale.getDefault at the time of the call.
        geocoderRequest.setLanguage(locale != null ? locale.getLanguage() : Locale.getDefault().getLanguage());
        geocoderRequest.setCountry(locale != null ? locale.getCountry() : Locale.getDefault().getCountry());
        String transactionId = geocoderRequest.getTid();
        // Only serialization and the write are guarded, so an exception thrown there becomes a
        // failed Task with status 10000.
        try {
            HMSLocationLog.i("LocationGeocoderClientImpl", transactionId,
                    "getFromLocation begin. Version Code = 61600302");
            String jsonStr = JsonUtil.createJsonString(geocoderRequest);
            LocationGeocodeTask geocodeTask =
                    new LocationGeocodeTask("location.getFromLocation", jsonStr, geocoderRequest.getTid(), 0);
            // The task is given the client context along with the JSON body and transaction id.
            geocodeTask.context = localGeocoderClientImpl.getContext();
            return localGeocoderClientImpl.doWrite(geocodeTask);
        } catch (Exception e) {
            HMSLocationLog.e("LocationGeocoderClientImpl", transactionId, "getFromLocation exception");
            apiException = new ApiException(
                    new Status(10000,
                    LocationStatusCode.getStatusCodeString(10000)));
            taskCompletionSource.setException(apiException);
            return taskCompletionSource;
        }
    }

    /**
     * Forward lookup by name. A null or empty name fails with 10801; a name made only of spaces
     * passes, because only isEmpty is tested.
     */
    public Task<List<HWLocation>> getFromLocationName(GetFromLocationNameRequest fromLocationNameRequest) {

        PaymentViewModel localGeocoderClientImpl = (PaymentViewModel) locationClient;
        Locale locale = localGeocoderClientImpl.locale;
        TaskCompletionSource<List<HWLocation>> taskCompletionSource = new TaskCompletionSource<>();

        if (fromLocationNameRequest == null || fromLocationNameRequest.getLocationName() == null ||
                fromLocationNameRequest.getLocationName().isEmpty()) {
            taskCompletionSource.setException(
                    new ApiException(
                            new Status(10801,
                            LocationStatusCode.getStatusCodeString(10801)))
            );
            return taskCompletionSource;
        }

        // Each corner of the bounding box is range-checked on its own, and nothing compares the
        // two corners, so a box whose lower-left lies above the upper-right is sent unchanged.
        boolean lowerLeftLatitudeState = (fromLocationNameRequest.getLowerLeftLatitude() < -90.0)
                || (fromLocationNameRequest.getLowerLeftLatitude() > 90.0);
        boolean lowerLeftLongitudeState = (fromLocationNameRequest.getLowerLeftLongitude() < -180.0)
                || (fromLocationNameRequest.getLowerLeftLongitude() > 180.0);
        boolean upperRightLatitudeState = (fromLocationNameRequest.getUpperRightLatitude() < -90.0)
                || (fromLocationNameRequest.getUpperRightLatitude() > 90.0);
        boolean upperRightLongitudeState = (fromLocationNameRequest.getUpperRightLongitude() < -180.0)
                || (fromLocationNameRequest.getUpperRightLongitude() > 180.0);

        boolean maxResultsState = fromLocationNameRequest.getMaxResults() < 0;

        if (lowerLeftLatitudeState || lowerLeftLongitudeState || upperRightLatitudeState || upperRightLongitudeState ||
                maxResultsState) {
            taskCompletionSource.setException(
                    new ApiException(new Status(10802,
                            LocationStatusCode.getStatusCodeString(10802)))
            );
            return taskCompletionSource;
        }

        GeocoderLog.log("LocationGeocoderClientImpl", "getFromLocationName checkParams success");
        // The constructor receives only the name and maxResults; the four bounds are copied on
        // separately afterwards.
        GeocoderRequest geocoderRequest = new GeocoderRequest(localGeocoderClientImpl.getContext(),
                fromLocationNameRequest.getLocationName(), fromLocationNameRequest.getMaxResults());
        geocoderRequest.setLowerLeftLatitude(fromLocationNameRequest.getLowerLeftLatitude());
        geocoderRequest.setLowerLeftLongitude(fromLocationNameRequest.getLowerLeftLongitude());
        geocoderRequest.setUpperRightLatitude(fromLocationNameRequest.getUpperRightLatitude());
        geocoderRequest.setUpperRightLongitude(fromLocationNameRequest.getUpperRightLongitude());
        geocoderRequest.setLanguage(locale != null ? locale.getLanguage() : Locale.getDefault().getLanguage());
        geocoderRequest.setCountry(locale != null ? locale.getCountry() : Locale.getDefault().getCountry());

        String transactionId = geocoderRequest.getTid();
        try {
            HMSLocationLog.i("LocationGeocoderClientImpl", transactionId,
                    "getFromLocationName begin. Version Code = 61600302");
            String jsonStr = JsonUtil.createJsonString(geocoderRequest);
            LocationNameGeocodeTask geocodeTask =
                    new LocationNameGeocodeTask("location.getFromLocationName", jsonStr, geocoderRequest.getTid(), 0);
            geocodeTask.context = localGeocoderClientImpl.getContext();
            return localGeocoderClientImpl.doWrite(geocodeTask);
        } catch (Exception e) {
            HMSLocationLog.e("LocationGeocoderClientImpl", transactionId, "getFromLocationName exception");
            taskCompletionSource.setException(
                    new ApiException(
                            new Status(10000,
                                    LocationStatusCode.getStatusCodeString(10000)))
            );
            return taskCompletionSource;
        }
    }
}
