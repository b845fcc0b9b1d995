/*
 * Constraint lambda that LegalAgreementPanel applies to its content reference, holding the button
 * reference it anchors to. It passes scope.e with parent.d and 6 to s_2.a and pairs scope.d and
 * scope.f with parent.c and parent.e. It ties scope.g to anchor.d, then applies a q_2 tagged
 * "preferWrap" whose c.a is set to "wrap".
 */
package legal.onboarding;

import ah0.Unit;

import d5.s_2;
import d5.z_2;

import oh0.Function1;

import ph0.Intrinsics;

public final class ConstrainTopToBottom implements Function1 {
    /**
     * LegalAgreementPanel rebuilds this object whenever k_2.L(buttonRef) returns true, so anchor
     * follows the current button reference.
     */
    public final d5.d_2 anchor;

    public ConstrainTopToBottom(d5.d_2 anchor) {
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        d5.c scope = (d5.c) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        d5.e_2 top = scope.e;
        d5.d_2 parent = scope.c;
        s_2.a(top, parent.d, 6);
        z_2.a(scope.d, parent.c);
        z_2.a(scope.f, parent.e);
        s_2.a(scope.g, this.anchor.d, 6);
        d5.q_2 dimension = new d5.q_2("preferWrap");
        dimension.c.a = "wrap";
        // The dimension goes through scope.h.b together with the receiver and the second entry of
        // d5.c.i.
        scope.h.b(scope, dimension, d5.c.i[1]);
        return Unit.INSTANCE;
    }
}
