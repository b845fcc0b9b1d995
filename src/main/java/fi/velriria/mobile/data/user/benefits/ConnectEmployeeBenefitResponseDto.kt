package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import datetime.DateParser

@JsonClass(generateAdapter = true)
data class ConnectEmployeeBenefitResponseDto(
    @Json(name = "employee_id")
    val employeeId: Long,
    @Json(name = "type")
    val type: String,
    @Json(name = "activated")
    val activated: Boolean,
    @Json(name = "activation_date")
    val activationDate: String?,
    @Json(name = "benefits")
    val benefits: List<BenefitsDto>
) {

    @JsonClass(generateAdapter = true)
    data class BenefitsDto(
        val type: String,
        val flex: Boolean
    )

    /**
     * The date is parsed only when present, so a null activation_date stays null; benefits map one
     * to one and keep their order.
     */
    fun toDomain() =
        ConnectEmployeeBenefit(
            employeeId,
            type,
            activated,
            activationDate?.let { DateParser.parse(it) },
            benefits.map {
                ConnectEmployeeBenefit.Benefit(
                    it.type,
                    it.flex
                )
            }
        )
}
