/*
 * Re-entry callback that runs AddEmailScreenKt.Content again with the captured view model, passing
 * ch0.c.c(1) as the changed flags and returning i0_2.a.
 */
package pritano;

import ah0.i0_2;

import oh0.p_2;

public final class AddEmailContentLambda implements p_2 {
    public final PritaNoViewModel $viewModel;

    public AddEmailContentLambda(PritaNoViewModel pritaNoViewModel, int i) {
        this.$viewModel = pritaNoViewModel;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).intValue();
        int changed = ch0.c.c(1);
        AddEmailScreenKt.Content(this.$viewModel, composer, changed);
        return i0_2.a;
    }
}
