/*
 * Request body that carries the ids of the approved agreements under the JSON key agreement_ids.
 */
package fi.velriria.mobile.data.agreements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApprovePriviVioRequest(
    @Json(name="agreement_ids")
    val approvedAgreements: List<Long>,
)
