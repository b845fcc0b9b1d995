/*
 * Builds a JSON error message from a ResultCode, an optional ErrorDetail, the transaction
 * identifiers and device details, and maps three-digit ACS error code strings to ResultCode
 * values. encodeErrorMessage collects the device details from Build and passes them with its own
 * arguments to buildErrorMessage. It then clears them and serialises the resulting JsonObject with
 * the JsonHolder instance. buildErrorMessage nests the identifiers and versions under the
 * additional-details key, and its two helper extensions leave out null values instead of writing
 * JSON nulls.
 */
package sdk.message

import android.os.Build
import sdk.identifier.DeviceIdentifiers
import sdk.identifier.TransactionIdentifiers
import atd.util.JsonHolder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Matching is exact, so any code not listed falls to ERROR_MESSAGE_FROM_ACS_OTHER: "303" gives
 * ERROR_FROM_ACS_ACCESS_DENIED, while "401" or " 303" with a leading space both give OTHER.
 */
internal fun String.toResultCode(): ResultCode {
    return when (this) {
        "101" -> ResultCode.ERROR_FROM_ACS_MESSAGE_RECEIVED_INVALID
        "102" -> ResultCode.ERROR_FROM_ACS_MESSAGE_VERSION_NOT_SUPPORTED
        "201" -> ResultCode.ERROR_FROM_ACS_DATA_ELEMENT_MISSING
        "202" -> ResultCode.ERROR_FROM_ACS_MESSAGE_EXTENSION_MISSING
        "203" -> ResultCode.ERROR_FROM_ACS_DATA_ELEMENT_INVALID_FORMAT
        "204" -> ResultCode.ERROR_FROM_ACS_DUPLICATE_DATA_ELEMENT
        "301" -> ResultCode.ERROR_FROM_ACS_TRANSACTION_ID_NOT_RECOGNIZED
        "302" -> ResultCode.ERROR_FROM_ACS_DATA_DECRYPTION_FAILURE
        "303" -> ResultCode.ERROR_FROM_ACS_ACCESS_DENIED
        "304" -> ResultCode.ERROR_FROM_ACS_ISO_CODE_INVALID
        "305" -> ResultCode.ERROR_FROM_ACS_TRANSACTION_DATA_INVALID
        "402" -> ResultCode.ERROR_FROM_ACS_TRANSACTION_TIMED_OUT
        "403" -> ResultCode.ERROR_FROM_ACS_TRANSIENT_SYSTEM_FAILURE
        "404" -> ResultCode.ERROR_FROM_ACS_PERMANENT_SYSTEM_FAILURE
        "405" -> ResultCode.ERROR_FROM_ACS_SYSTEM_CONNECTION_FAILURE
        else -> ResultCode.ERROR_MESSAGE_FROM_ACS_OTHER
    }
}

/**
 * Because errorDetail has a default but sits before required parameters, callers that skip it must
 * pass the later arguments by name; when it is skipped, the error-field key is left out of the
 * message.
 */
internal fun encodeErrorMessage(
    resultCode: ResultCode,
    errorDetail: ErrorDetail? = null,
    transactionIdentifiers: TransactionIdentifiers,
    messageVersion: String?,
): String {
    // A null Build.VERSION.RELEASE becomes "UNKNOWN", and the model joins manufacturer and model
    // with one space, so manufacturer M and model N give "M N".
    val builder = DeviceIdentifiers(
        platform = "Android",
        platformVersion = Build.VERSION.RELEASE ?: "UNKNOWN",
        model = "${Build.MANUFACTURER} ${Build.MODEL}",
    )

    val result = buildErrorMessage(resultCode, errorDetail, transactionIdentifiers, builder, messageVersion)

    // Runs only after buildErrorMessage has read all three device properties; moving it above that
    // call would change what the message is built from.
    builder.clear()

    // Encoding uses whatever Json configuration JsonHolder.get() returns.
    return JsonHolder.get().encodeToString(JsonObject.serializer(), result)
}

internal fun buildErrorMessage(
    resultCode: ResultCode,
    errorDetail: ErrorDetail?,
    transactionIdentifiers: TransactionIdentifiers,
    deviceIdentifiers: DeviceIdentifiers,
    messageVersion: String?,
): JsonObject {
    // Keys are written in order: error code, optional error field, the additional-details object,
    // then the fixed version "1.0".
    return buildJsonObject {
        // If resultCode.value() is null, the error code key is omitted.
        putJsonEntryIfPresent(MessageKey.ERROR_CODE, resultCode.value())
        putJsonValueIfPresent(MessageKey.ERROR_FIELD, errorDetail?.value())
        put(
            MessageKey.ADDITIONAL_DETAILS.key(),
            buildJsonObject {
                putJsonValueIfPresent(MessageKey.SDK_TRANSACTION_IDENTIFIER, transactionIdentifiers.sdkTransactionId)
                putJsonValueIfPresent(MessageKey.SERVER_TRANSACTION_IDENTIFIER, transactionIdentifiers.serverTransactionId)
                putJsonValueIfPresent(MessageKey.ACS_TRANSACTION_IDENTIFIER, transactionIdentifiers.acsTransactionId)
                putJsonValueIfPresent(MessageKey.ACS_REFERENCE_NUMBER, transactionIdentifiers.acsReferenceNumber)
                putJsonValueIfPresent(MessageKey.MESSAGE_VERSION, messageVersion)
                // The SDK version and, further down, the message version are literals, so changing
                // either means editing this function.
                putJsonEntryIfPresent(MessageKey.SDK_VERSION, "2.2.15")
                putJsonEntryIfPresent(MessageKey.PLATFORM, deviceIdentifiers.platform)
                putJsonEntryIfPresent(MessageKey.PLATFORM_VERSION, deviceIdentifiers.platformVersion)
                putJsonEntryIfPresent(MessageKey.DEVICE_MODEL, deviceIdentifiers.model)
            },
        )
        putJsonEntryIfPresent(MessageKey.VERSION, "1.0")
    }
}

/**
 * Writes the value only when it is non-null and returns what put returns for that key, or null
 * when nothing was written; the callers ignore the result.
 */
private fun JsonObjectBuilder.putJsonEntryIfPresent(key: MessageKey, sdkTransactionId: String?): JsonElement? {
    if (sdkTransactionId != null) {
        return put(key.key(), sdkTransactionId)
    }
    return null
}

/**
 * Behaves the same as putJsonEntryIfPresent: a null value leaves the key out of the object rather
 * than storing a JSON null.
 */
private fun JsonObjectBuilder.putJsonValueIfPresent(key: MessageKey, value: String?): JsonElement? {
    if (value != null) {
        return put(key.key(), value)
    }
    return null
}
