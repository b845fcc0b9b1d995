/*
 * Zero-argument callback whose behaviour depends on $arity. Values 0 and 1 both invoke the target
 * as an oh0.a_2 and return i0_2.a; any other value reads the target's E field as an n1_2 and wraps
 * it in a new e3.c.
 */
package pritano;

import ah0.i0_2;

import l1.n1_2;

public final class ClickActionLambda implements oh0.a_2 {
    public final int $arity;
    public final Object target;

    public ClickActionLambda(int arity, Object target) {
        this.$arity = arity;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                ((oh0.a_2) this.target).invoke();
                return i0_2.a;
            case 1:
                ((oh0.a_2) this.target).invoke();
                return i0_2.a;
            default:
                long offset = ((n1_2) this.target).E;
                return new e3.c(offset);
        }
    }
}
