package paymentinfo

import funding.ItemCode

/** A site's own payment (its item code), which the merchant info's primary action pays. */
class PaymentInfo(@JvmField val itemCode: ItemCode)
