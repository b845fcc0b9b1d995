/*
 * Emits PIN-creation failure analytics for a failed result. The reporter holds a list of
 * credential classes, an analytics sender and the originating screen. Invoking it with an error
 * reports one failure event per matching credential kind, each carrying the error's mapped code.
 */
package app.pin.setpin;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import app.collections.k0_2;

import credential.Credential;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import analytics.mapping.ErrorCodeMapper;
import analytics.mapping.ScreenNameMapper;

import domain.resource.Resource;

import screen.ScreenContext;

import tracking.AnalyticsTracker;

public final class PinFailureAnalyticsReporter implements Function1 {
    public final ArrayList eventTypes;
    public final Analytics sender;
    public final ScreenContext.Screen source;

    public PinFailureAnalyticsReporter(final ArrayList eventTypes, final Analytics sender, final ScreenContext.Screen source) {
        this.eventTypes = eventTypes;
        this.sender = sender;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object value) {
        // The argument must be a Resource.Error, and anything else fails with ClassCastException;
        // the suspend lambda in this package checks the type before invoking.
        final Resource.Error error = (Resource.Error) value;
        final ArrayList eventTypes = this.eventTypes;
        // Both branches can fire for one error. The PIN event goes through AnalyticsTracker with
        // the error code as its parameter.
        if (eventTypes.contains(Credential.Pin.class)) {
            AnalyticsTracker.report(AnalyticsParam.ERROR, ErrorCodeMapper.toErrorCode(error.type), this.sender, AnalyticsEvent.PIN_CREATE_PIN_FAILED);
        }
        if (eventTypes.contains(Credential.Biometry.class)) {
            // The biometry event is logged directly on the sender with two parameters, the source
            // screen name and the error code.
            this.sender.log(
                    AnalyticsEvent.PIN_CREATE_BIO_FAILED,
                    k0_2.k(
                            new Pair[] {
                                    new Pair<AnalyticsParam, String>(
                                            AnalyticsParam.SOURCE,
                                            ScreenNameMapper.toScreenName(this.source)
                                    ),
                                    new Pair<AnalyticsParam, String>(
                                            AnalyticsParam.ERROR,
                                            ErrorCodeMapper.toErrorCode(
                                                    error.type
                                            )
                                    )
                            }
                    )
            );
        }
        return Unit.INSTANCE;
    }
}
