/*
 * Wraps one PaymentComponentData as an m<PaymentMethodDetails> state whose two flag methods, a()
 * and b(), are fixed at true. As a result, equality, hashing and the printed form depend only on
 * the wrapped data.
 */
package app.instant.state;

import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails;

import i1.q3_2;

import tf.m;

public final class InstantComponentState implements m<PaymentMethodDetails> {
    public final PaymentComponentData<PaymentMethodDetails> data;

    public InstantComponentState(PaymentComponentData data) {
        this.data = data;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The same reference is equal without comparing data; otherwise the other object must
            // be an InstantComponentState holding equal data.
            if ((obj instanceof InstantComponentState) && this.data.equals(((InstantComponentState) obj).data)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final PaymentComponentData<PaymentMethodDetails> getData() {
        return this.data;
    }

    @Override
    public final int hashCode() {
        // The hash mixes data's hash with the constant true flags, and nothing else varies between
        // instances.
        return Boolean.hashCode(true) + q3_2.a(this.data.hashCode() * 31, 31, true);
    }

    @Override
    public final boolean isValid() {
        // Validity is decided by m.a_2.a given this state, not computed here.
        return m.a_2.a(this);
    }

    @Override
    public final String toString() {
        return "InstantComponentState(data=" + this.data + ", isInputValid=true, isReady=true)";
    }
}
