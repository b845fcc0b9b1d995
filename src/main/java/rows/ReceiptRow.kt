package rows

import paymentdetails.PaymentEntry

/** One row of a receipt's amounts, flattened from the rows' tree: the row and its depth. */
data class ReceiptRow(@JvmField val rowData: PaymentEntry, @JvmField val indentationLevel: Int)
