/*
 * Forwards each invoke to the wrapped phone-verify callback and returns Unit.a, giving a
 * standalone click handler object.
 */
package editinfo;

import ah0.Unit;
import oh0.Function0;

public final class PhoneVerifyClickHandler implements Function0 {
    public final Function0<Unit> $action;

    public PhoneVerifyClickHandler(Function0<Unit> action) {
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke();
        return Unit.a;
    }
}
