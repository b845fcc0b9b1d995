/*
 * Passes the payment method name from the "ADYEN_PAYMENT_METHOD_SELECTED" extra of a received
 * broadcast to the callback. A null intent, or one without that extra, is ignored.
 */
package app.payment.lambdas;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodReceiver extends BroadcastReceiver {
    public final Function1<String, Unit> callback;

    public PaymentMethodReceiver(Function1<? super String, Unit> function1) {
        // Narrows the wildcard type with an unchecked cast. The callback is only ever called with
        // a String.
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String selected = intent.getStringExtra("ADYEN_PAYMENT_METHOD_SELECTED");
        if (selected != null) {
            // Logs the selection before the callback runs.
            timber.log.Timber.d("registerPaymentMethodSelectedReceiver.onReceive(" + selected + ")");
            this.callback.invoke(selected);
        }
    }
}
