/*
 * State of the BLIK payment component. It holds the payment data and whether the input is valid,
 * and it always reports itself ready. isValid defers to m.a_2.a with this state. equals, hashCode
 * and toString cover the data and the input flag, and ready appears as the constant true.
 */
package payment.blik;

import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.paymentmethod.BlikPaymentMethod;

import i1.q3_2;

import tf.m;

public final class BlikComponentState implements m<BlikPaymentMethod> {
  public final PaymentComponentData<BlikPaymentMethod> data;
  public final boolean inputValid;

  public BlikComponentState(PaymentComponentData<BlikPaymentMethod> data, boolean inputValid) {
    this.data = data;
    this.inputValid = inputValid;
  }

  @Override
  public boolean b() {
    return inputValid;
  }

  @Override
  public boolean a() {
    // The component is always ready, matching isReady=true in toString.
    return true;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BlikComponentState)) {
      return false;
    }
    BlikComponentState blikComponentState = (BlikComponentState) other;
    // Equality uses only the two fields, because ready is the same for every instance.
    return this.data.equals(blikComponentState.data) && this.inputValid == blikComponentState.inputValid;
  }

  @Override
  public int hashCode() {
    // Combines the data hash and the input flag with the same multiplier of 31, then adds the hash
    // of the constant ready value. Equal states therefore hash alike.
    return q3_2.a(this.data.hashCode() * 31, 31, this.inputValid) + Boolean.hashCode(true);
  }

  public String toString() {
    return "BlikComponentState(data=" + this.data + ", isInputValid=" + this.inputValid + ", isReady=true)";
  }

  @Override
  public PaymentComponentData<BlikPaymentMethod> getData() {
    return this.data;
  }

  @Override
  public boolean isValid() {
    // Validity is decided by m.a_2.a from this state rather than from inputValid alone.
    return m.a_2.a(this);
  }
}
