/*
 * Maps one available legal agreement from JSON, with its id, type, required flag, nested document
 * and display_name, and converts it to the domain LegalAgreement.
 */
package fi.velriria.mobile.data.agreements

import app.agreements.repository.LegalAgreement
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import privivio.Agreement
import privivio.AgreementDocument

@JsonClass(generateAdapter = true)
data class LegalAgreementDto(
    val id: Long,
    val type: String,
    val required: Boolean,
    val document: LegalAgreementDocumentDto,
    @Json(name ="display_name")
    val displayName: String,
) {
    /**
     * The type string is upper-cased and matched against Agreement.Type. Any value that matches no
     * constant falls back to UNKNOWN instead of throwing. The nested document is copied into an
     * AgreementDocument.
     */
    fun toDomain() = LegalAgreement(
        id,
        kotlin.runCatching { Agreement.Type.valueOf(type.uppercase()) }
            .getOrDefault(Agreement.Type.UNKNOWN),
        displayName,
        required,
        AgreementDocument(document.type, document.uri),
    )
}
