/*
 * Fills a dependency module when moduleId is 0. invoke treats its argument as the module and adds
 * four definitions under the root scope with kind Factory. Each one pairs a class
 * (PaymentAgreementChecks, ExternalPaymentViewModel, RemotePaymentViewModel,
 * RemotePurchaseCompleteViewModel) with the matching factory lambda that builds it. Any other id
 * returns Boolean.TRUE and leaves the argument untouched.
 */
package app.payment.lambdas;

import app.balances.support.DefinitionRegistrar;
import payment.external.ui.ExternalPaymentViewModel;
import app.purchase.RemotePaymentViewModel;
import app.purchase.RemotePurchaseCompleteViewModel;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DiModuleFactory implements Function1 {
    /**
     * Picks the branch in invoke. Only 0 has real work; every other value takes the default
     * branch.
     */
    public final int moduleId;

    public DiModuleFactory(int i) {
        this.moduleId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.moduleId) {
            case 0: {
                tm0.a_2 module = (tm0.a_2) obj;
                // A null module is reported under the name "$this$module" before any definition is
                // built.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                PaymentScreenViewModelFactory paymentScreenViewModelFactory = new PaymentScreenViewModelFactory();
                wm0.b_2 rootScope = xm0.b_2.e;
                pm0.c kind = pm0.c.Factory;
                // All four definitions share the same scope and kind and differ only in their
                // class and their factory.
                pm0.a_2 beanDefinition = new pm0.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(PaymentAgreementChecks.class), null, paymentScreenViewModelFactory, kind);
                module.a(new rm0.a_2<>(beanDefinition));
                PaymentOptionsViewModelFactory paymentOptionsViewModelFactory = new PaymentOptionsViewModelFactory();
                pm0.a_2 beanDefinition2 = new pm0.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(ExternalPaymentViewModel.class), null, paymentOptionsViewModelFactory, kind);
                module.a(new rm0.a_2<>(beanDefinition2));
                PaymentCardViewModelFactory paymentCardViewModelFactory = new PaymentCardViewModelFactory();
                pm0.a_2 beanDefinition3 = new pm0.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(RemotePaymentViewModel.class), null, paymentCardViewModelFactory, kind);
                module.a(new rm0.a_2<>(beanDefinition3));
                PaymentSummaryViewModelFactory paymentSummaryViewModelFactory = new PaymentSummaryViewModelFactory();
                // The last definition is handed to DefinitionRegistrar.register together with the
                // module, not added through module.a as the first three are.
                DefinitionRegistrar.register(new pm0.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(RemotePurchaseCompleteViewModel.class), null, paymentSummaryViewModelFactory, kind), module);
                return Unit.INSTANCE;
            }
            default:
                // Non-zero ids return TRUE without registering anything.
                return Boolean.TRUE;
        }
    }
}
