package app.purchase;

import fi.velriria.mobile.payment.remote.RemotePaymentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * classId 0 (the only one built): a payment method picked in the drop-in becomes the remote
 * payment view model's pending payment id. The other body merged here (a content-description
 * semantics modifier of a composable) is not in the build.
 */
public final class PaymentMethodSelectListener implements Function1 {
    public final int classId;
    public final Object target;

    public PaymentMethodSelectListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        String s = (String) obj;
        RemotePaymentViewModel remotePaymentViewModel0 = ((RemotePaymentFragment) this.target).provideViewModel();
        remotePaymentViewModel0.pendingPaymentId = s;
        return Unit.INSTANCE;
    }
}
