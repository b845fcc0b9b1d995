/*
 * Logs an analytics event for a Resource: the success event for Success, the error event for
 * Error, and nothing for any other state or when the matching event is null. Optional functions
 * supply the event parameters.
 */
package app.livedata;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;

import domain.resource.Resource;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryRecorder {
    public static final void recordResult(Resource resource, Analytics repository, AnalyticsEvent successEvent, Function1 successParams, AnalyticsEvent errorEvent, Function1 errorParams) {
        Map errorMap;
        Map successMap;
        Intrinsics.checkNotNullParameter(resource, "<this>");
        Intrinsics.checkNotNullParameter(repository, "repository");
        if (successEvent != null && (resource instanceof Resource.Success)) {
            // A missing function and a null result both give an empty parameter map.
            if (successParams == null || (successMap = (Map) successParams.invoke(resource)) == null) {
                successMap = MapsKt.emptyMap();
            }
            repository.log(successEvent, successMap);
        } else if (errorEvent != null && (resource instanceof Resource.Error)) {
            Resource.Error error = (Resource.Error) resource;
            if (errorParams != null) {
                errorMap = (Map) errorParams.invoke(resource);
            } else {
                errorMap = null;
            }
            // The result is copied into a mutable map, so the put below does not alter the
            // caller's map.
            Map mutableMap = errorMap != null ? MapsKt.toMutableMap(errorMap) : new LinkedHashMap();
            // A caller-supplied ERROR value wins. For example, params {} with ERROR declared on
            // the event get error.type's analytics value.
            if (ArraysKt.contains(errorEvent.params, AnalyticsParam.ERROR)) {
                mutableMap.putIfAbsent(AnalyticsParam.ERROR, error.type.toAnalyticsValue());
            }
            repository.log(errorEvent, mutableMap);
        }
    }
}
