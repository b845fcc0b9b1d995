/*
 * Attaches analytics reporting to a flow of action results. It builds a ReportAnalyticsResult
 * lambda from the repository, the success and fail events and the optional source and method, then
 * returns it paired with the source flow in an o0_2.
 */
package pin.interactor;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import mk0.o0_2;

import screen.ScreenSource;

public final class AnalyticsFlows {
    public static o0_2 createAnalyticsFlow(Flow flow, Analytics analytics, AnalyticsEvent analyticsEvent, AnalyticsEvent analyticsEvent2, ScreenSource.Source source, AnalyticsMethod analyticsMethod, int mask) {
        // Bits 8 and 16 of the mask drop the optional source and method.
        if ((mask & 8) != 0) {
            source = null;
        }
        if ((mask & 16) != 0) {
            analyticsMethod = null;
        }
        // The null checks run after the mask is applied, so only source and method may be null;
        // for example mask 24 clears both.
        Intrinsics.checkNotNullParameter(flow, "<this>");
        Intrinsics.checkNotNullParameter(analytics, "analyticsRepository");
        Intrinsics.checkNotNullParameter(analyticsEvent, "successEvent");
        Intrinsics.checkNotNullParameter(analyticsEvent2, "failEvent");
        return new o0_2(flow, new ReportAnalyticsResult(analytics, analyticsEvent, source, analyticsEvent2, analyticsMethod, null));
    }
}
