package fi.velriria.mobile.data.agreements

import agreements.LegalAgreement
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import privivio.LegalAgreementDocument
import privivio.LegalAgreementType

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
     * Type strings that match no Kind become UNKNOWN instead of throwing; matching uses the
     * uppercased text, e.g. "terms" is looked up as "TERMS".
     */
    fun toDomain() = LegalAgreement(
        id,
        type = kotlin.runCatching { LegalAgreementType.Kind.valueOf(type.uppercase()) }
            .getOrDefault(LegalAgreementType.Kind.UNKNOWN),
        displayName = displayName,
        approvalRequired = required,
        document = LegalAgreementDocument(document.type, document.uri),
    )
}
