/*
 * Immutable state for a Bacs direct debit payment component, carrying the payment data, whether
 * the input is valid and the component mode. It always reports ready. It counts as valid only when
 * PaymentComponentState.Validator accepts it and the mode is CONFIRMATION, so valid input still
 * reads as invalid in any other mode.
 */
package payment.checkout.ui;

import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.paymentmethod.BacsDirectDebitPaymentMethod;

import components.PaymentComponentState;

import ph0.Intrinsics;

import util.HashUtils;

public final class BacsDirectDebitComponentState implements PaymentComponentState<BacsDirectDebitPaymentMethod> {
    public final ComponentMode mode;
    public final boolean inputValid;
    public final PaymentComponentData<BacsDirectDebitPaymentMethod> data;

    public BacsDirectDebitComponentState(PaymentComponentData data, boolean inputValid,
                                         ComponentMode mode) {
        // Only mode is checked for null. data is dereferenced in equals and hashCode, so a null
        // data makes those calls throw NullPointerException.
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.data = data;
        this.inputValid = inputValid;
        this.mode = mode;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean inputValid() {
        return this.inputValid;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BacsDirectDebitComponentState) {
                BacsDirectDebitComponentState bacsDirectDebitComponentState = (BacsDirectDebitComponentState) other;
                if (this.data.equals(bacsDirectDebitComponentState.data) && this.inputValid == bacsDirectDebitComponentState.inputValid && this.mode == bacsDirectDebitComponentState.mode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final PaymentComponentData<BacsDirectDebitPaymentMethod> getData() {
        return this.data;
    }

    public final int hashCode() {
        // Feeds the data hash times 31, the input flag and the constant ready value through
        // HashUtils.combine, then adds the mode's hash. Equal states give equal hashes because
        // every varying input is one that equals compares.
        return this.mode.hashCode() + HashUtils.combine(HashUtils.combine(this.data.hashCode() * 31, 31, this.inputValid), 31, true);
    }

    @Override
    public final boolean isValid() {
        return PaymentComponentState.Validator.validate(this) && this.mode == ComponentMode.CONFIRMATION;
    }

    public final String toString() {
        return "BacsDirectDebitComponentState(data=" + this.data + ", isInputValid=" + this.inputValid + ", isReady=true, mode=" + this.mode + ")";
    }
}
