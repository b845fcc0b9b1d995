/*
 * Callbacks chosen by id that do no work of their own and return ah0.i0_2.a. Id 0 passes its
 * argument and a receiver label to ph0.k_2.h. Any other id only casts its argument to a placement
 * scope.
 */
package app.ui.lambdas;

import androidx.compose.ui.layout.y_2;
import g4.j0_2;

public final class SemanticsFunction implements oh0.l_2 {
    public final int $id;

    public SemanticsFunction(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                ph0.k_2.h((j0_2) obj, "$this$semantics");
                return ah0.i0_2.a;
            default: {
                y_2.a_2 placementScope = (y_2.a_2) obj;
                return ah0.i0_2.a;
            }
        }
    }
}
