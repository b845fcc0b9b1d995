/*
 * Wire error object whose code maps to an ErrorKind, falling back to UNKNOWN when no constant
 * matches.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonClass
import paymenterrors.ErrorKind

@JsonClass(generateAdapter = true)
data class AgreementInfoErrorDto(
    val code: String
) {

    val kind = runCatching {
        ErrorKind.valueOf(code.uppercase())
    }.getOrDefault(ErrorKind.UNKNOWN)
}
