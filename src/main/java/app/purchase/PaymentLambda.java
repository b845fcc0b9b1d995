/*
 * Holds one of two callbacks in a single Function1 class, chosen by id. The receiver and argument
 * are the objects each body works on, and the value passed to invoke is the callback's own input.
 * Id 0 builds payment analytics parameters from a remote payment view model and request and adds
 * an external payment type entry. Any other id shows a one-time-password fragment in an activity's
 * fragment container.
 */
package app.purchase;

import android.os.Bundle;

import activity.BaseActivity;
import analytics.AnalyticsParam;
import androidx.fragment.app.FragmentManager;
import binding.FragmentContainerBinding;
import errors.ErrorMessage;
import fi.velriria.mobile.otp.v2.OneTimePasswordFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import onboarding.otp.OtpDelegate;
import onboarding.otp.OtpViewModelBinderCopy;

import java.util.Map;

public final class PaymentLambda implements Function1 {
    public final Object argument;
    public final int id;
    public final Object receiver;

    public PaymentLambda(Object receiver, int id, Object argument) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // id selects which lambda body runs
        switch (id) {
            // The receiver must be a RemotePaymentViewModel and the argument a request object. obj
            // is cast to ErrorMessage but is not used after that.
            case 0:
                RemotePaymentViewModel remotePaymentViewModel = (RemotePaymentViewModel) receiver;
                RemotePaymentViewModel.MakeAdyenPaymentRequest makeAdyenPaymentRequest = (RemotePaymentViewModel.MakeAdyenPaymentRequest) argument;
                ErrorMessage errorMessage = (ErrorMessage) obj;
                Map analyticsData = remotePaymentViewModel.buildPaymentParams(makeAdyenPaymentRequest.parameters, makeAdyenPaymentRequest.data, makeAdyenPaymentRequest.details);
                AnalyticsParam externalPaymentType = AnalyticsParam.EXTERNAL_PAYMENT_TYPE;
                String paymentMethod = remotePaymentViewModel.pendingPaymentId;
                // The label starts as the default. A pendingPaymentId of "scheme" switches it to
                // "card_payment", a value equal to the default keeps it, and anything else, null
                // included, becomes "unknown".
                String paymentType = "swish";
                if (Intrinsics.areEqual(paymentMethod, "scheme")) {
                    paymentType = "card_payment";
                } else if (!Intrinsics.areEqual(paymentMethod, "swish")) {
                    paymentType = "unknown";
                }
                // MapsKt.plus returns a new map with the type entry added, and that entry replaces
                // any existing entry under the same key.
                return MapsKt.plus(analyticsData, new Pair<>(externalPaymentType, paymentType));
            default:
                BaseActivity activity = (BaseActivity) receiver;
                OtpDelegate otpDelegate = (OtpDelegate) argument;
                // obj must be a non-null view binding; this check throws before any fragment is
                // created.
                Intrinsics.checkNotNullParameter((FragmentContainerBinding) obj, "$this$AndroidViewBinding");
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // getClass() throws NullPointerException if getSupportFragmentManager returned
                // null, which stops the code before the transaction is built.
                supportFragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                OneTimePasswordFragment fragment = new OneTimePasswordFragment(new OtpViewModelBinderCopy(1, otpDelegate, OtpDelegate.class, "initFragmentViewModel", "initFragmentViewModel(Lfi/velriria/mobile/otp/v2/OneTimePasswordViewModel;)V", 0));
                Bundle bundle = new Bundle();
                // Arguments are attached before the fragment is handed to the transaction. They
                // carry a fixed delegate key and the delegate's otpData as a Parcelable.
                bundle.putString("ARGUMENT_OTP_DELEGATE", "onboarding_otp_delegate");
                bundle.putParcelable("ARGUMENT_OTP_DATA", otpDelegate.otpData);
                fragment.setArguments(bundle);
                Unit unit = Unit.INSTANCE;
                transaction.d(fi.eventbrokers.sporttipassimobile.R.id.fragment_container_view, fragment, "onboarding_otp_fragment", 2);
                transaction.g();
                return Unit.INSTANCE;
        }
    }
}
