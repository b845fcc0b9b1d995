/*
 * Effect body used by k_2.c. It adds an f_2 observer that shares a new result holder to the
 * owner's lifecycle. It returns a k_2$a disposer for the same owner, observer and holder.
 */
package m7;

import l7.LifecycleOwner;

import oh0.Function1;

import ph0.c0_2;

public final class d_2 implements Function1 {
    public final LifecycleOwner a;
    public final m b;
    public final Function1 c;

    public d_2(LifecycleOwner lifecycleOwner, m scope, Function1 effects) {
        this.a = lifecycleOwner;
        this.b = scope;
        this.c = effects;
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds the result of the last started effect until it is disposed.
        c0_2 resultHolder = new c0_2<>();
        f_2 observer = new f_2(this.b, resultHolder, this.c);
        LifecycleOwner owner = this.a;
        owner.getLifecycle().a(observer);
        return new k_2$a(owner, observer, resultHolder);
    }
}
