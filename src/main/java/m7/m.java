/*
 * LifecycleOwner that exposes the Lifecycle it was given; k_2.b creates one and passes it to c as
 * the scope.
 */
package m7;

import l7.Lifecycle;
import l7.LifecycleOwner;

public final class m implements LifecycleOwner {
    public final Lifecycle a;

    public m(Lifecycle lifecycle) {
        this.a = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return a;
    }
}
