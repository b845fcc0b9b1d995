/*
 * A Koin view-model definition that builds a PaymentAgreementChecks by resolving its thirteen
 * dependencies from the given scope. No qualifier or parameters are passed to get, so each
 * dependency is the scope's default definition for its class. The ParametersHolder is only
 * null-checked and never read.
 */
package app.payment.lambdas;

import analytics.Analytics;
import payment.PaymentApi;
import availability.TopUpAvailability;
import app.balance2.BalancesRepository;
import contact.ContactInfoRepository;
import events.EventHandler;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.payment3.PaymentMethodsUseCase;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import paymentdetails.PaymentDetailsFetcher;
import paymentrepository.PaymentRepository;
import qrcode.QrCodePaymentUseCase;
import app.calmetia.state.PaymentStateMachine;
import topupconfig.TopUpConfig;

public final class PaymentScreenViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        // Throws if Koin passes a null scope or null parameters.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution runs on each invocation, in constructor argument order. A missing definition
        // makes Koin throw, and no view model is built.
        return new PaymentAgreementChecks(
                (l7.u0_2) scope.get(Reflection.getOrCreateKotlinClass(l7.u0_2.class), null, null),
                (PaymentDetailsFetcher) scope.get(Reflection.getOrCreateKotlinClass(PaymentDetailsFetcher.class), null, null),
                (PaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null),
                (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null),
                (EventHandler) scope.get(Reflection.getOrCreateKotlinClass(EventHandler.class), null, null),
                (BalancesRepository) scope.get(Reflection.getOrCreateKotlinClass(BalancesRepository.class), null, null),
                (PaymentStateMachine) scope.get(Reflection.getOrCreateKotlinClass(PaymentStateMachine.class), null, null),
                (PaymentApi) scope.get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null),
                (ContactInfoRepository) scope.get(Reflection.getOrCreateKotlinClass(ContactInfoRepository.class), null, null),
                (QrCodePaymentUseCase) scope.get(Reflection.getOrCreateKotlinClass(QrCodePaymentUseCase.class), null, null),
                (PaymentMethodsUseCase) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodsUseCase.class), null, null),
                (TopUpAvailability) scope.get(Reflection.getOrCreateKotlinClass(TopUpAvailability.class), null, null),
                (TopUpConfig) scope.get(Reflection.getOrCreateKotlinClass(TopUpConfig.class), null, null));
    }
}
