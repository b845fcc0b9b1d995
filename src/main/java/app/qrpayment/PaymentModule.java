/*
 * Builds module once, in the static initializer, by running PaymentModuleDefinitions case 0 on a
 * new tm0.a_2. That case registers ShowCodeToPayViewModelFactory as the factory for
 * QrCodePaymentViewModel.
 */
package app.qrpayment;

import app.analytics.Analytics;
import app.errors.ErrorMapper;
import app.payments.model.QrCodeApi;
import app.polling.BalanceDelegate;
import app.topup.TopUpRepository;
import app.uistate.UiStateHolder;

import oh0.p_2;

import ph0.d0_2;
import ph0.e0_2;
import ph0.k_2;

public final class PaymentModule {
    public static final tm0.a_2 module;

    public static final class ShowCodeToPayViewModelFactory implements p_2 {
        @Override
        public final Object y(Object o, Object o1) {
            zm0.a_2 viewModel = (zm0.a_2) o;
            vm0.a_2 it = (vm0.a_2) o1;
            k_2.h(viewModel, "$this$viewModel");
            k_2.h(it, "it");
            e0_2 reflection = d0_2.a;
            // Each of the six constructor arguments is fetched by passing its class key from
            // reflection.b to viewModel.a with the other two arguments null; the argument order
            // must match the QrCodePaymentViewModel constructor.
            return new QrCodePaymentViewModel((QrCodeApi) viewModel.a(reflection.b(QrCodeApi.class), null, null), (ErrorMapper) viewModel.a(reflection.b(ErrorMapper.class), null, null), (BalanceDelegate) viewModel.a(reflection.b(BalanceDelegate.class), null, null), (TopUpRepository) viewModel.a(reflection.b(TopUpRepository.class), null, null), (UiStateHolder) viewModel.a(reflection.b(UiStateHolder.class), null, null), (Analytics) viewModel.a(reflection.b(Analytics.class), null, null));
        }
    }

    static {
        PaymentModuleDefinitions paymentModuleDefinitions = new PaymentModuleDefinitions(0);
        tm0.a_2 moduleOptions = new tm0.a_2(false);
        // Definitions are added before the assignment on the next line, so module is published
        // only after registration has run.
        paymentModuleDefinitions.invoke(moduleOptions);
        module = moduleOptions;
    }
}
