/*
 * Pairs a Long callback with a SiteInfo so that invoking the pair, with any Number, calls the
 * callback with the site's getTimestamp() value and returns Unit.
 */
package app.sites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import site.model.SiteInfo;

public final class ValueForwardingCallback implements Function1 {
    public final Function1<Long, Unit> callback;
    public final SiteInfo valueSource;

    public ValueForwardingCallback(Function1<? super Long, Unit> callback, SiteInfo valueSource) {
        this.callback = (Function1<Long, Unit>) callback;
        this.valueSource = valueSource;
    }

    // The incoming value is ignored; the site's own value is forwarded instead.
    @Override
    public final Object invoke(Object p0) {
        ((Number)p0).longValue();
        // The cast just above throws ClassCastException for a non-Number argument, and in that
        // case the callback is never reached.
        Long l = this.valueSource.getTimestamp();
        this.callback.invoke(l);
        return Unit.INSTANCE;
    }
}
