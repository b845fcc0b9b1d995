/*
 * Holds the four optional transaction identifiers, wrapping each non-null argument in a
 * ClearableString and reading it back through a nullable getter.
 */
package sdk.identifier

import atd.util.ClearableString

internal class TransactionIdentifiers(
    sdkTransactionId: String? = null,
    serverTransactionId: String? = null,
    acsTransactionId: String? = null,
    acsReferenceNumber: String? = null,
) {
    /**
     * A null argument leaves its wrapper null, so the matching getter returns null without
     * touching ClearableString; a non-null wrapper is read with value() on every access.
     */
    private val sdkTransactionIdValue = sdkTransactionId?.let { ClearableString(it) }
    private val serverTransactionIdValue = serverTransactionId?.let { ClearableString(it) }
    private val acsTransactionIdValue = acsTransactionId?.let { ClearableString(it) }
    private val acsReferenceNumberValue = acsReferenceNumber?.let { ClearableString(it) }

    val sdkTransactionId: String?
        get() = sdkTransactionIdValue?.value()

    val serverTransactionId: String?
        get() = serverTransactionIdValue?.value()

    val acsTransactionId: String?
        get() = acsTransactionIdValue?.value()

    val acsReferenceNumber: String?
        get() = acsReferenceNumberValue?.value()
}
