/*
 * Zero-argument callback chosen by $arity: 0 calls onResumed on a PritaNoViewModel target, and any
 * other value invokes the target as an oh0.a_2. Both return i0_2.a.
 */
package pritano;

import ah0.i0_2;

public final class OnResumeLambda implements oh0.a_2 {
    public final int $arity;
    public final Object $viewModel;

    public OnResumeLambda(int i, Object obj) {
        this.$arity = i;
        this.$viewModel = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                ((PritaNoViewModel) this.$viewModel).onResumed();
                return i0_2.a;
            default:
                ((oh0.a_2) this.$viewModel).invoke();
                return i0_2.a;
        }
    }
}
