/*
 * Merges two composable bodies, chosen by classId. For 0 it draws the purchase complete screen for
 * a RemotePurchaseCompleteViewModel target. For any other value it draws OrderInstructionsRow,
 * with the target used as its click action.
 */
package app.purchase;

import androidx.compose.runtime.Composer;
import app.balances.bike.BikeOrderComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedAction implements Function2 {
    public final int classId;
    public final Object target;

    /**
     * The constructor takes the target first and the classId last. The target's type must match
     * the classId, or invoke fails on the cast.
     */
    public ScopedAction(Object target, int flags, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // classId selects which of the merged lambda bodies runs
        switch (this.classId) {
            case 0: {
                RemotePurchaseCompleteViewModel viewModel = (RemotePurchaseCompleteViewModel) this.target;
                Composer composer = (Composer) object0;
                RemotePurchaseScreensKt.showPurchaseCompleteScreen(viewModel, composer, ch0.c.c(1));
                return Unit.INSTANCE;
            }
            // Any classId other than 0 lands here, so an unexpected id still draws the order
            // instructions row instead of failing.
            default: {
                Function0 action = (Function0) this.target;
                Composer composer = (Composer) object0;
                BikeOrderComposablesKt.OrderInstructionsRow(action, composer, ch0.c.c(1));
                return Unit.INSTANCE;
            }
        }
    }
}
