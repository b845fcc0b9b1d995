/*
 * Holds one snapshot of a convenience-store payment component: the payment data plus two flags,
 * input-valid and ready. The constructor sets all three values and no method changes them
 * afterwards. Equality, hashing and toString all use the same three fields. isValid is not
 * computed here; it comes from the ComponentState default implementation.
 */
package app.convenience;

import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.paymentmethod.ConvenienceStoresJPPaymentMethod;

import g0.f0_2;

import i1.q3_2;

import ph0.Intrinsics;

import tf.ComponentState;

public final class ConvenienceStoresJPComponentState implements ComponentState<ConvenienceStoresJPPaymentMethod> {
    public final PaymentComponentData<ConvenienceStoresJPPaymentMethod> data;
    public final boolean isInputValid;
    public final boolean isReady;

    public ConvenienceStoresJPComponentState(PaymentComponentData<ConvenienceStoresJPPaymentMethod> data,
            boolean isInputValid, boolean isReady) {
        // A null data argument throws at construction, so getData never returns null.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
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
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other type is unequal, so a state never equals a different ComponentState
        // implementation, even one with the same fields.
        if (!(o instanceof ConvenienceStoresJPComponentState)) {
            return false;
        }
        ConvenienceStoresJPComponentState other = (ConvenienceStoresJPComponentState) o;
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        if (isInputValid != other.isInputValid) {
            return false;
        }
        return isReady == other.isReady;
    }

    @Override
    public final PaymentComponentData<ConvenienceStoresJPPaymentMethod> getData() {
        return data;
    }

    @Override
    public final int hashCode() {
        // The hash is built from data, then isInputValid, then isReady, the same fields equals
        // compares, so equal states hash alike.
        int result = q3_2.a(this.data.hashCode() * 31, 31, isInputValid);
        return Boolean.hashCode(isReady) + result;
    }

    @Override
    public final boolean isValid() {
        // The result comes from the interface default applied to this object, not from the two
        // flags directly here.
        return ComponentState.DefaultImpls.isValid(this);
    }

    @Override
    public final String toString() {
        return f0_2.a(new StringBuilder("ConvenienceStoresJPComponentState(data=").append(data)
                .append(", isInputValid=").append(isInputValid).append(", isReady="), isReady, ")");
    }
}
