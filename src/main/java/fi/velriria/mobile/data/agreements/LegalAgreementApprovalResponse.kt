/*
 * Server reply to an agreement approval, carrying only a status code string read from status_code.
 */
package fi.velriria.mobile.data.agreements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalAgreementApprovalResponse(
    @Json(name="status_code")
    val statusCode: String,
)
