/*
 * Holds an EditInfoViewModel so that invoking it with a composer reruns
 * EditInfoScreens.editInfoScreen for that model with the flags ch0.c.c(1) returns; the
 * constructor's changed argument is not stored.
 */
package editinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditInfoContent implements Function2 {
    public final EditInfoViewModel $viewModel;

    public EditInfoContent(EditInfoViewModel viewModel, int changed) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ch0.c.c(1);
        EditInfoScreens.editInfoScreen(this.$viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
