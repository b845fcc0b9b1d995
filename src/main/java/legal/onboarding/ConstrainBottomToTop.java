/*
 * Stateless constraint lambda that LegalAgreementPanel caches once and applies to its
 * continue-button reference. It reads the receiver's c member as parent and passes scope.g with
 * parent.f and 6 to s_2.a. It then pairs scope.d with parent.c and scope.f with parent.e through
 * z_2.a, and returns Unit.
 */
package legal.onboarding;

import ah0.Unit;

import d5.s_2;
import d5.z_2;

import oh0.Function1;

import ph0.Intrinsics;

public final class ConstrainBottomToTop implements Function1 {
    /**
     * LegalAgreementPanel stores this one shared instance the first time its slot is empty and
     * reuses it afterwards.
     */
    public static final ConstrainBottomToTop INSTANCE = new ConstrainBottomToTop();

    @Override
    public final Object invoke(Object obj) {
        d5.c scope = (d5.c) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        d5.e_2 bottom = scope.g;
        d5.d_2 parent = scope.c;
        s_2.a(bottom, parent.f, 6);
        z_2.a(scope.d, parent.c);
        z_2.a(scope.f, parent.e);
        return Unit.INSTANCE;
    }
}
