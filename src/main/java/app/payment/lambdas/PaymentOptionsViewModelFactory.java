/*
 * A Koin view-model definition that builds an ExternalPaymentViewModel from five dependencies
 * resolved from the scope, each without qualifier or parameters. The ParametersHolder is only
 * null-checked.
 */
package app.payment.lambdas;

import analytics.Analytics;
import payment.PaymentApi;
import app.balance2.BalancesRepository;
import contact.ContactInfoRepository;
import payment.external.ui.ExternalPaymentViewModel;
import externalpayment.ExternalPaymentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaymentOptionsViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Dependencies resolve in constructor argument order, and a missing definition makes Koin
        // throw before the view model is built.
        return new ExternalPaymentViewModel(
                (PaymentApi) scope.get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null),
                (BalancesRepository) scope.get(Reflection.getOrCreateKotlinClass(BalancesRepository.class), null, null),
                (ContactInfoRepository) scope.get(Reflection.getOrCreateKotlinClass(ContactInfoRepository.class), null, null),
                (ExternalPaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(ExternalPaymentRepository.class), null, null),
                (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null));
    }
}
