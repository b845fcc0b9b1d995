/*
 * Bound three-argument function that forwards a PaymentComponentData and two Boolean flags to
 * ComponentViewModelFactory.createComponentState.
 */
package paymentcomponent;

import com.adyen.checkout.components.core.PaymentComponentData;

import oh0.q_2;

import ph0.j_2;
import ph0.k_2;

public final class CreateComponentStateReference extends j_2 implements q_2 {
    public CreateComponentStateReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        PaymentComponentData paymentComponentData = (PaymentComponentData) obj;
        boolean isInputValid = ((Boolean) obj2).booleanValue();
        boolean isReady = ((Boolean) obj3).booleanValue();
        k_2.h(paymentComponentData, "p0");
        // Unboxing above throws NullPointerException if either flag is null. This.b must hold a
        // ComponentViewModelFactory, or the cast throws ClassCastException.
        return ((ComponentViewModelFactory) this.b).createComponentState(paymentComponentData, isInputValid, isReady);
    }
}
