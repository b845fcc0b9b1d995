/*
 * Keeps the confirmation data, a details resource and three callbacks (close, retry, done). On
 * each call it hands them to showReceiptContent with the Composer from the first argument.
 */
package app.purchase;

import androidx.compose.runtime.Composer;
import app.payment6.ConfirmationData;
import domain.resource.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBlock9 implements Function2 {
    public final ConfirmationData confirmationData;
    public final Resource details;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final Function0 onDone;

    public ComposableBlock9(ConfirmationData confirmationData, Resource details, Function0 onClose, Function0 onRetry, Function0 onDone, int flags) {
        this.confirmationData = confirmationData;
        this.details = details;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The callbacks are passed in the order close, retry, done, so swapping two fields of the
        // same Function0 type would still compile but wire the wrong buttons.
        RemotePurchaseScreensKt.showReceiptContent(this.confirmationData, this.details, this.onClose, this.onRetry, this.onDone, ((Composer) object0), ch0.c.c(9));
        return Unit.INSTANCE;
    }
}
