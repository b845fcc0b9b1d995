/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) component state: the data
 * a drop-in submits to the app's drop-in service.
 */
package com.adyen.checkout.components.core

class PaymentComponentState<T>(val data: PaymentComponentData, val isInputValid: Boolean, val isReady: Boolean)
