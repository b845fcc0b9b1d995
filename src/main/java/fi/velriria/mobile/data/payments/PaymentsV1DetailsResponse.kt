package fi.velriria.mobile.data.payments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.payments.dto.DetailsDto
import fi.velriria.mobile.data.payments.dto.LegalDocumentsDto
import paymentdetails.LegalDocuments
import paymentdetails.PaymentsV1Details

@JsonClass(generateAdapter = true)
data class PaymentsV1DetailsResponse(
    @Json(name = "payment_details")
    val paymentDetails: List<DetailsDto> = emptyList(),
    @Json(name = "legal_documents")
    val legalDocuments: LegalDocumentsDto?
) {
    fun toDomain(): PaymentsV1Details {
        return PaymentsV1Details(
            paymentDetails.map { it.toDomain() },
            legalDocuments?.let {
                // Absent legal documents stay null in the domain object; when they are present, a
                // null generalTermsAvailable becomes false.
                LegalDocuments(
                    it.deliveryTerms,
                    it.cancellationTerms,
                    it.validityTerms,
                    it.generalTermsAvailable ?: false)
            })
    }
}
