/*
 * Wraps BenefitsViewModel.goBack as a no-argument callback for the inactive card; invoke casts the
 * stored object to BenefitsViewModel and calls goBack.
 */
package app.benefit.linking;

import ah0.i0_2;

public final class InactiveGoBackReference extends ph0.j_2 implements oh0.a_2 {
    public InactiveGoBackReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((BenefitsViewModel) b).goBack();
        return i0_2.a;
    }
}
