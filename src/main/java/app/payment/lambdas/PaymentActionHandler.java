/*
 * Dispatches on type to one of three view-model actions. With 0 it checks a price against the view
 * model's current price state. With 1 it finishes a one-time-password request: it clears loading,
 * records an analytics event and runs the request action. Any other value starts a top-up for the
 * input string and wraps the resulting flow. The owner must be the view model type that the chosen
 * branch casts to.
 */
package app.payment.lambdas;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import balances.Balances;
import common.base.BaseViewModel;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import login.LoginStep;
import login.SelectLoginMethodViewModel;
import app.payment6.Price;
import domain.resource.Resource;
import topup.TopUpViewModel;
import topupdata.TopUpRepository;
import tracking.AnalyticsTracker;

public final class PaymentActionHandler implements Function1 {
   public final int type;
   public final BaseViewModel owner;

   public PaymentActionHandler(BaseViewModel owner, int i) {
      this.type = i;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0: {
            PaymentAgreementChecks viewModel = (PaymentAgreementChecks) this.owner;
            Price price = (Price) value;
            // Returns the checkPrice result unchanged, with the current state read from priceState
            // at call time.
            return PaymentAgreementChecks.checkPrice(viewModel.priceState.d(), price);
         }
         case 1: {
            SelectLoginMethodViewModel viewModel = (SelectLoginMethodViewModel) this.owner;
            // The argument must be a non-null Unit, and it is not used otherwise.
            Intrinsics.checkNotNullParameter((Unit) value, "it");
            // Loading is cleared before the event is tracked and before the request action runs.
            viewModel.setLoading(false);
            AnalyticsTracker tracker = viewModel.tracker;
            AnalyticsEvent event = AnalyticsEvent.ONB2_OTP_REQUEST;
            AnalyticsParam param = AnalyticsParam.METHOD;
            LoginStep step = viewModel.step;
            String method;
            // Only ENTER_PHONE_NUMBER reports "phone"; every other step reports "email". A null
            // step throws NullPointerException at this switch.
            switch (step) {
               case ENTER_PHONE_NUMBER:
                  method = "phone";
                  break;
               default:
                  method = "email";
                  break;
            }
            tracker.track(event, MapsKt.mapOf(new Pair<>(param, method)));
            viewModel.requestOtpAction.run();
            return Unit.INSTANCE;
         }
         default: {
            TopUpViewModel viewModel = (TopUpViewModel) this.owner;
            String input = (String) value;
            // A null input throws before the repository is called.
            Intrinsics.checkNotNull(input);
            TopUpRepository.Parameters params = new TopUpRepository.Parameters(input);
            mk0.g_2<Resource<Balances>> flow = viewModel.topUpRepository.execute(params);
            // Returns the flow together with the view model and the parameters that produced it.
            return new TopUpViewModel.ResultFlow(flow, viewModel, params);
         }
      }
   }
}
