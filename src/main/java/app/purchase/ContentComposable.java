/*
 * Binds one RemotePaymentViewModel and, on each call, draws paymentScreen for it with the Composer
 * taken from the first argument.
 */
package app.purchase;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final RemotePaymentViewModel viewModel;

    public ContentComposable(RemotePaymentViewModel viewModel, int flags) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        PaymentComposablesKt.paymentScreen(this.viewModel, ((Composer) object0), ch0.c.c(1));
        return Unit.INSTANCE;
    }
}
