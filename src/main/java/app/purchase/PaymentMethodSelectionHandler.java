/*
 * Reacts to an Event for the remote payment fragment. First it replaces the fragment's local
 * broadcast receiver, so selections are routed to the view model's pending payment id. Then, if
 * the event has not been handled before, it treats the content as an AdyenConfig and starts the
 * drop-in flow with the fragment's result launcher.
 */
package app.purchase;

import android.content.Context;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.common2.Event;
import com.adyen.checkout.dropin.DropIn;
import payment.adyen.AdyenConfig;
import app.payment.lambdas.PaymentMethodReceiver;
import fi.velriria.mobile.payment.DropInResultKt;
import fi.velriria.mobile.payment.remote.RemotePaymentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodSelectionHandler implements Function1<Object, Unit> {
    public final RemotePaymentFragment fragment;

    public PaymentMethodSelectionHandler(RemotePaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Object object1;
        Event event0 = (Event) obj;
        RemotePaymentFragment remotePaymentFragment0 = this.fragment;
        PaymentMethodReceiver paymentMethodReceiver0 = remotePaymentFragment0.getBroadcastReceiver();
        // Unregistering the stored receiver first keeps repeated events from stacking receivers,
        // each of which would write the selected id again.
        if (paymentMethodReceiver0 != null) {
            LocalBroadcastManager.getInstance(remotePaymentFragment0.requireContext()).unregisterReceiver(paymentMethodReceiver0);
        }
        // classId 0 makes the listener store the selected payment method id on the fragment's view
        // model.
        PaymentMethodSelectListener paymentMethodSelectListener0 = new PaymentMethodSelectListener(0, remotePaymentFragment0);
        PaymentMethodReceiver paymentMethodReceiver1 = new PaymentMethodReceiver(paymentMethodSelectListener0);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(remotePaymentFragment0.requireContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("ADYEN_PAYMENT_METHOD_SELECTED");
        broadcastManager.registerReceiver(paymentMethodReceiver1, filter);
        // The new receiver is stored so the next event can unregister it. Without this, the old
        // receiver would stay registered.
        remotePaymentFragment0.setBroadcastReceiver(paymentMethodReceiver1);
        // The event content is delivered only once
        object1 = event0.getContentIfNotHandled(content -> content);
        // The receiver is replaced even for an event already handled, but the drop-in starts only
        // the first time the content is read.
        if (object1 != null) {
            AdyenConfig adyenConfig1 = (AdyenConfig) object1;
            Context context0 = remotePaymentFragment0.requireContext();
            // The cast to AdyenConfig fails if the event carries other content. The same config
            // supplies both the payment methods response and the drop-in configuration.
            DropIn.startPayment(context0, remotePaymentFragment0.getResultLauncher(), adyenConfig1.paymentMethodsApiResponse, DropInResultKt.createDropInConfiguration(adyenConfig1));
        }
        return Unit.INSTANCE;
    }
}
