/*
 * Immutable snapshot of a Boleto component: its payment data, whether the input is valid, and
 * whether the component is ready. Equality, hash and the text form cover all three fields. isValid
 * passes the whole state to the m.a_2.a helper.
 */
package app.boleto2;

import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.paymentmethod.GenericPaymentMethod;

import ph0.k_2;
import tf.m;

public final class BoletoComponentState implements m<GenericPaymentMethod> {
    public final PaymentComponentData<GenericPaymentMethod> data;
    public final boolean inputValid;
    public final boolean ready;

    @Override
    public final PaymentComponentData<GenericPaymentMethod> getData() {
        return this.data;
    }

    // Whether the component is ready.
    @Override
    public final boolean a() {
        return this.ready;
    }

    public BoletoComponentState(PaymentComponentData<GenericPaymentMethod> data, boolean isInputValid, boolean isReady) {
        this.data = data;
        this.inputValid = isInputValid;
        this.ready = isReady;
    }

    // Whether the entered input is valid.
    @Override
    public final boolean b() {
        return this.inputValid;
    }

    @Override
    public final String toString() {
        StringBuilder resultX = new StringBuilder("BoletoComponentState(data=").append(this.data).append(", isInputValid=").append(this.inputValid).append(", isReady=");
        return g0.f0_2.a(resultX, this.ready, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoletoComponentState)) {
            return false;
        }
        BoletoComponentState boletoComponentState = (BoletoComponentState) other;
        // Two states are equal only if their data match under k_2.c and both flags match.
        if (!k_2.c(this.data, boletoComponentState.data) || this.inputValid != boletoComponentState.inputValid || this.ready != boletoComponentState.ready) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int resultX = this.data.hashCode() * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so both flags
        // hash the same way. With data hash h, inputValid true and ready false, the result is (31h
        // + 1231) * 31 + 1237.
        int valueX = this.inputValid ? 1231 : 1237;
        return Boolean.hashCode(this.ready) + ((valueX + resultX) * 31);
    }

    @Override
    public final boolean isValid() {
        return m.a_2.a(this);
    }
}
