/*
 * Two-argument callback that passes a toast text and an optional icon id to the adapter's
 * analytics callback, when the adapter has one.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ToastForwarder extends Lambda implements Function2 {
    public final PrimaryApplier adapter;

    public ToastForwarder(PrimaryApplier adapter) {
        super(2);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final String text = (String) p1;
        final Integer iconId = (Integer) p2;
        // The field is read on each call, so a callback assigned later is still used. When it is
        // null, the text and icon are dropped without any error.
        final Analytics analytics = this.adapter.analytics;
        if (analytics != null) {
            analytics.invoke(text, iconId);
        }
        return Unit.INSTANCE;
    }

}
