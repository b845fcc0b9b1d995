/*
 * Payment component, typed by its component state, that reports its payment method type and
 * submits through a lifecycle owner.
 */
package app.components;

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails;

import l7.b0_2;

import oh0.l_2;

import tf.m;

public interface PaymentComponent<ComponentStateT extends m<? extends PaymentMethodDetails>> extends BaseComponent {
    String getPaymentMethodType();

    void submit(b0_2 lifecycleOwner, q7.a_2 scope, l_2 callback);
}
