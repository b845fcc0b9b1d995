/*
 * Behaviour is picked by kind. Kind 0 casts its argument to a modifier and returns
 * androidx.compose.foundation.b_2.c applied to it, with false, null, a new EmptyLambda and 7. Any
 * other kind returns its Long argument unchanged.
 */
package app.searchfield;

public final class ConditionalClickLambda implements oh0.l_2 {
    public final int kind;

    public ConditionalClickLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.e_2 conditional = (androidx.compose.ui.e_2) obj;
                ph0.k_2.h(conditional, "$this$conditional");
                return androidx.compose.foundation.b_2.c(conditional, false, null, new EmptyLambda(), 7);
            }
            default: {
                Long value = (Long) obj;
                // Unboxing a null Long throws here, before the value is returned.
                value.longValue();
                return value;
            }
        }
    }
}
