/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) stored payment method:
 * its id, which the app's drop-in service removes, and the card's last four digits the drop-in shows.
 */
package com.adyen.checkout.components.core

class StoredPaymentMethod(val id: String?, val lastFour: String? = null)
