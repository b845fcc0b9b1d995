/*
 * Emits PIN-creation success analytics for each credential kind the caller asked about. The
 * reporter holds a list of credential classes, an analytics sender and the originating screen.
 * Invoking it checks the list for the PIN and biometry classes and reports one success event per
 * match, tagged with the mapped screen name.
 */
package app.pin.setpin;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import credential.Credential;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import analytics.mapping.ScreenNameMapper;

import screen.ScreenContext;

import tracking.AnalyticsTracker;

public final class CreatePinAnalyticsReporter implements Function1 {
    public final ArrayList eventTypes;
    public final Analytics sender;
    public final ScreenContext.Screen source;

    public CreatePinAnalyticsReporter(final ArrayList eventTypes, final Analytics sender, final ScreenContext.Screen source) {
        this.eventTypes = eventTypes;
        this.sender = sender;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object value) {
        final ArrayList eventTypes = this.eventTypes;
        if (eventTypes.contains(Credential.Pin.class)) {
            AnalyticsTracker.report(AnalyticsParam.SOURCE, ScreenNameMapper.toScreenName(this.source), this.sender, AnalyticsEvent.PIN_CREATE_PIN_SUCCEEDED);
        }
        if (eventTypes.contains(Credential.Biometry.class)) {
            AnalyticsTracker.report(AnalyticsParam.SOURCE, ScreenNameMapper.toScreenName(this.source), this.sender, AnalyticsEvent.PIN_CREATE_BIO_SUCCEEDED);
        }
        return Unit.INSTANCE;
    }
}
