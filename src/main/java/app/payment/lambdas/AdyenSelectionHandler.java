/*
 * Responds to an Adyen configuration event on a payment fragment. It replaces the fragment's local
 * broadcast receiver with a new one that writes each selected payment method type into the view
 * model's paymentSource. If the event has not been consumed yet, it then starts the Adyen drop-in
 * with that event's configuration. invoke never reads caseIndex: it always treats target as a
 * PaymentFragment and the argument as an Event.
 */
package app.payment.lambdas;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import payment.adyen.AdyenConfig;
import app.common2.Event;
import com.adyen.checkout.dropin.DropIn;
import fi.velriria.mobile.payment.DropInResultKt;
import fi.velriria.mobile.payment.PaymentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * caseIndex 0 handles an Adyen config event on the payment fragment (the only case built: the
 * other, mapping the remote view model's MakeAdyenPaymentRequest into item-code drop-in params,
 * belongs to the RemotePaymentViewModel version that is not in the build).
 */
public final class AdyenSelectionHandler implements Function1<Object, Unit> {
    public final int caseIndex;
    public final Object target;

    public AdyenSelectionHandler(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Event<AdyenConfig> event = (Event) obj;
        PaymentFragment paymentFragment = (PaymentFragment) this.target;
        PaymentMethodReceiver paymentMethodReceiver = paymentFragment.getReceiver();
        // Unregistering the previous receiver first means only one receiver per fragment stays
        // registered across repeated events, rather than several that each set paymentSource.
        if (paymentMethodReceiver != null) {
            LocalBroadcastManager.getInstance(paymentFragment.requireContext()).unregisterReceiver(paymentMethodReceiver);
        }
        PaymentMethodReceiver paymentMethodReceiver2 = new PaymentMethodReceiver(type -> {
            paymentFragment.provideViewModel().paymentSource = type;
            return Unit.INSTANCE;
        });
        LocalBroadcastManager.getInstance(paymentFragment.requireContext()).registerReceiver(paymentMethodReceiver2, new IntentFilter("ADYEN_PAYMENT_METHOD_SELECTED"));
        // Kept on the fragment so that the next event can find this receiver and unregister it.
        paymentFragment.setReceiver(paymentMethodReceiver2);
        // Take the event's content only once
        AdyenConfig contentIfNotHandled = event.getContentIfNotHandled(content -> content);
        // Null means the content was already taken, so the drop-in is not started a second time,
        // but the receiver above has still been re-registered.
        if (contentIfNotHandled != null) {
            Context requireContext = paymentFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The fragment's payment launcher receives the drop-in result, and the drop-in
            // configuration is built from the same AdyenConfig.
            DropIn.startPayment(requireContext, paymentFragment.getPaymentLauncher(), contentIfNotHandled.paymentMethodsApiResponse, DropInResultKt.createDropInConfiguration(contentIfNotHandled));
        }
        return Unit.INSTANCE;
    }
}
