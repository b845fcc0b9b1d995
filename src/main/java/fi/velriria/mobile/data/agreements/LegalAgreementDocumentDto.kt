/*
 * Describes one agreement document by a type string and a uri, both required in the JSON.
 */
package fi.velriria.mobile.data.agreements

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalAgreementDocumentDto(
    val type: String,
    val uri: String,
)
