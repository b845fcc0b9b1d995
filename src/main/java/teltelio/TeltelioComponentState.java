/*
 * Carries payment data for a Dotpay method and two readiness flags through the PaymentState
 * interface. It supplies value equality, hashing and text output over those three fields, and
 * leaves isValid to the interface's shared default.
 */
package teltelio;

import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.paymentmethod.DotpayPaymentMethod;

import components.PaymentState;

import hashing.HashCombiner;

import intrinsics.Intrinsics;

import tostring.ToStringBuilderKt;

/**
 * Immutable snapshot of the Teltelio component. Two states are equal only when data, isInputValid
 * and isReady all match.
 */
public final class TeltelioComponentState implements PaymentState<DotpayPaymentMethod> {
    public final PaymentComponentData<DotpayPaymentMethod> data;
    public final boolean isInputValid;
    public final boolean isReady;

    public TeltelioComponentState(PaymentComponentData<DotpayPaymentMethod> paymentComponentData, boolean isInputValid, boolean isReady) {
        // A null data argument fails here at once, instead of later in hashCode or toString.
        Intrinsics.checkNotNullParameter(paymentComponentData, "data");
        this.data = paymentComponentData;
        this.isInputValid = isInputValid;
        this.isReady = isReady;
    }

    @Override
    public final boolean isReady() {
        return isReady;
    }

    @Override
    public final boolean isInputValid() {
        return isInputValid;
    }

    @Override
    public final PaymentComponentData<DotpayPaymentMethod> getData() {
        return this.data;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal states hash equally.
        // data's hash is multiplied by 31 before isInputValid is combined, and isReady's hash is
        // added last.
        return Boolean.hashCode(isReady) + HashCombiner.combine(this.data.hashCode() * 31, 31, this.isInputValid);
    }

    @Override
    public final String toString() {
        // Field values follow their labels in declaration order, for example data=...,
        // isInputValid=true, isReady=false.
        StringBuilder sb2 = new StringBuilder("TeltelioComponentState(data=");
        sb2.append(this.data);
        sb2.append(", isInputValid=");
        sb2.append(this.isInputValid);
        sb2.append(", isReady=");
        return ToStringBuilderKt.appendAndClose(sb2, this.isReady, ")");
    }

    @Override
    public final boolean isValid() {
        // Validity is decided entirely by PaymentState.Defaults; this class adds no check of its
        // own.
        return PaymentState.Defaults.isValid(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeltelioComponentState)) {
            return false;
        }
        TeltelioComponentState teltelioComponentState = (TeltelioComponentState) other;
        if (!Intrinsics.areEqual(this.data, teltelioComponentState.data)) {
            return false;
        }
        if (this.isInputValid != teltelioComponentState.isInputValid) {
            return false;
        }
        return this.isReady == teltelioComponentState.isReady;
    }
}
