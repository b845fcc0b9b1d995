package app.purchase;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.ui.compose.ContentDescriptionSemantics;
import fi.velriria.mobile.payment.remote.RemotePaymentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodSelectListener implements Function1 {
    public final int classId;
    public final Object target;

    public PaymentMethodSelectListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // classId selects which of the merged lambda bodies runs
        switch (this.classId) {
            // target must be the RemotePaymentFragment. The received string becomes the pending
            // payment id on its view model.
            case 0: {
                String s = (String) obj;
                RemotePaymentViewModel remotePaymentViewModel0 = ((RemotePaymentFragment) this.target).getViewModel();
                remotePaymentViewModel0.pendingPaymentId = s;
                return Unit.INSTANCE;
            }
            // Any other classId treats target as a content description string. It returns the
            // modifier with that semantics added, descendants not merged.
            default: {
                ContentDescriptionSemantics semantics = new ContentDescriptionSemantics((String) this.target);
                return SemanticsModifierKt.semantics((Modifier) obj, false, semantics);
            }
        }
    }
}
