package app.payment.lambdas;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import payment.adyen.AdyenConfig;
import app.common2.Event;
import app.purchase.RemotePaymentViewModel;
import db.amount.Amount;
import db.amount.UserDetails;
import db.amount.VatClass;
import fi.velriria.mobile.payment.DropInResultKt;
import fi.velriria.mobile.payment.PaymentFragment;
import fi.velriria.mobile.payment.adyen.AdyenPaymentParams;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import payment.online.PaymentParameters;
import paymentdetails.AdyenEnvironment;

import java.util.Map;

/**
 * caseIndex 0 handles an Adyen config event on the payment fragment. Any other case maps a
 * MakeAdyenPaymentRequest into item-code drop-in params.
 */
public final class AdyenSelectionHandler implements Function1 {
    public final int caseIndex;
    public final Object target;

    public AdyenSelectionHandler(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Event<AdyenConfig> event = (Event) obj;
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                PaymentMethodReceiver paymentMethodReceiver = paymentFragment.receiver;
                // The previous receiver is unregistered first, so repeated events never leave more
                // than one receiver listening for the selection broadcast.
                if (paymentMethodReceiver != null) {
                    LocalBroadcastManager.getInstance(paymentFragment.requireContext()).unregisterReceiver(paymentMethodReceiver);
                }
                PaymentMethodReceiver paymentMethodReceiver2 = new PaymentMethodReceiver(new SecurityRoute(0, paymentFragment));
                // Registration happens on every event, including one already handled, so the
                // fragment keeps listening after a repeated delivery.
                LocalBroadcastManager.getInstance(paymentFragment.requireContext()).registerReceiver(paymentMethodReceiver2, new IntentFilter("ADYEN_PAYMENT_METHOD_SELECTED"));
                paymentFragment.receiver = paymentMethodReceiver2;
                // Take the event's content only once
                AdyenConfig contentIfNotHandled = null;
                if (!event.hasBeenHandled) {
                    event.hasBeenHandled = true;
                    contentIfNotHandled = event.content;
                }
                // An already handled event, or one with null content, does not launch drop-in.
                if (contentIfNotHandled != null) {
                    Context requireContext = paymentFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ng.e_2.b(requireContext, paymentFragment.paymentLauncher, contentIfNotHandled.paymentMethodsApiResponse, DropInResultKt.createDropInConfiguration(contentIfNotHandled));
                }
                return Unit.INSTANCE;
            default:
                RemotePaymentViewModel.MakeAdyenPaymentRequest makeAdyenPaymentRequest = (RemotePaymentViewModel.MakeAdyenPaymentRequest) obj;
                PaymentParameters.OnlinePaymentParameters onlinePaymentParameters = makeAdyenPaymentRequest.parameters;
                ((RemotePaymentViewModel) this.target).getClass();
                // Only item-code Adyen parameters are supported. Any other OnlinePaymentParameters
                // subtype throws NoWhenBranchMatchedException.
                if (!(onlinePaymentParameters instanceof PaymentParameters.OnlinePaymentParameters.ItemCodeAdyenOnlinePaymentParameters)) {
                    throw new NoWhenBranchMatchedException();
                }
                PaymentParameters.OnlinePaymentParameters.ItemCodeAdyenOnlinePaymentParameters itemCodeAdyenOnlinePaymentParameters = (PaymentParameters.OnlinePaymentParameters.ItemCodeAdyenOnlinePaymentParameters) onlinePaymentParameters;
                Amount missingAmount = itemCodeAdyenOnlinePaymentParameters.missingAmount;
                String clientKey = itemCodeAdyenOnlinePaymentParameters.clientKey;
                AdyenEnvironment adyenEnvironment = itemCodeAdyenOnlinePaymentParameters.adyenEnvironment;
                long itemCode = itemCodeAdyenOnlinePaymentParameters.itemCode;
                long siteId = itemCodeAdyenOnlinePaymentParameters.siteId;
                VatClass vatClass = itemCodeAdyenOnlinePaymentParameters.vatClass;
                // A missing VAT class is sent as a null id, not a default.
                Integer valueOf = vatClass != null ? Integer.valueOf(vatClass.id) : null;
                Long employeeId = itemCodeAdyenOnlinePaymentParameters.employeeId;
                // The amount goes out as toMinorUnits() with the amount's own currency alongside,
                // so the two must stay taken from the same Amount.
                long amountMinorUnits = missingAmount.toMinorUnits();
                String currency = missingAmount.currency;
                Map<UserDetails.Key, String> customUserDetails = itemCodeAdyenOnlinePaymentParameters.customUserDetails;
                // Null custom user details become an empty map, so the params never carry a null
                // map.
                Map map = customUserDetails == null ? EmptyMap.INSTANCE : customUserDetails;
                boolean showStorePaymentMethod = itemCodeAdyenOnlinePaymentParameters.showStorePaymentMethod;
                return new AdyenPaymentParams.ItemCodePaymentParams(showStorePaymentMethod, adyenEnvironment, clientKey, siteId, valueOf, amountMinorUnits, currency, employeeId, itemCode, map);
        }
    }
}
