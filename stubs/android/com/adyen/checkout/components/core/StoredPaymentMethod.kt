/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) stored payment method:
 * only its id, which the app's drop-in service removes.
 */
package com.adyen.checkout.components.core

class StoredPaymentMethod(val id: String?)
