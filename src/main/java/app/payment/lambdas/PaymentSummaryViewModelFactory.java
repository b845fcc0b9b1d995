/*
 * A Koin view-model definition that builds a PurchaseCompleteViewModel from an EventHandler and a
 * ContactInfoRepository resolved from the scope. The ParametersHolder is only null-checked.
 */
package app.payment.lambdas;

import checkout.PurchaseCompleteViewModel;
import contact.ContactInfoRepository;
import events.EventHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaymentSummaryViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get throws if the scope has no definition for that class.
        return new PurchaseCompleteViewModel(
                (EventHandler) scope.get(Reflection.getOrCreateKotlinClass(EventHandler.class), null, null),
                (ContactInfoRepository) scope.get(Reflection.getOrCreateKotlinClass(ContactInfoRepository.class), null, null));
    }
}
