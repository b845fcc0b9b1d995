/*
 * Holds the bike benefit response (policy, bike code and optional contract) and maps it to the
 * BelvaTra domain model. Enum-like strings are uppercased and matched to constants, and an
 * unmatched name falls back to a fixed constant instead of failing. Nested amounts go through
 * toModel(), and contract dates are parsed with LocalDate.parse.
 */
package fi.velriria.mobile.data.bike.dto

import app.bike.BikeStatus.BelvaTraStatusType as BikeCodeStatus
import app.bike.BikePayment.BikePaymentInterval
import app.bike.BikePayment.BikeSalaryType as BikePaymentType
import app.bike.BikePolicy.BikePolicyType
import bike.benefit.BelvaTra
import bike.benefit.BelvaTraDetails
import bike.benefit.BelvaTraPayment
import bike.benefit.BelvaTraPolicy
import bike.benefit.BelvaTraPrice
import bike.benefit.BelvaTraStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.user.Country
import java.time.LocalDate

/**
 * policy and bikeCode must be present in the JSON. contract may be missing or null, which leaves
 * details null.
 */
@JsonClass(generateAdapter = true)
data class BelvaTraResponseDto(
    @Json(name = "policy") val policy: PolicyDto,
    @Json(name = "bike_code") val bikeCode: BikeCodeDto,
    @Json(name = "contract") val contract: ContractDto?
) {
    /**
     * The id is always 0L. Both type and paymentType come from p.type, so they always hold the
     * same constant. LocalDate.parse expects ISO dates such as 2024-01-31 and throws
     * DateTimeParseException otherwise; this exception is not caught here. Each nullable amount
     * stays null rather than defaulting.
     */
    fun toDomain() = BelvaTra(
        id = 0L,
        policy = BelvaTraPolicy(
            policyUrl = policy.policyUrl,
            acknowledgementUrl = policy.acknowledgementUrl,
            type = runCatching { BikePolicyType.valueOf(policy.type.uppercase()) }
                .getOrDefault(BikePolicyType.DEFAULT),
            country = policy.country?.let {
                // Both a null country and a name matching no Country constant end as
                // Country.UNKNOWN.
                runCatching { Country.valueOf(it.uppercase()) }.getOrDefault(Country.UNKNOWN)
            } ?: Country.UNKNOWN
        ),
        status = BelvaTraStatus(
            status = runCatching { BikeCodeStatus.valueOf(bikeCode.status.uppercase()) }
                .getOrDefault(BikeCodeStatus.UNKNOWN),
            code = bikeCode.value,
            instructionsUrl = bikeCode.instructionsUrl
        ),
        details = contract?.let { c ->
            BelvaTraDetails(
                payment = c.payment?.let { p ->
                    BelvaTraPayment(
                        type = runCatching { BikePaymentType.valueOf(p.type.uppercase()) }
                            .getOrDefault(BikePaymentType.UNKNOWN),
                        interval = runCatching { BikePaymentInterval.valueOf(p.interval.uppercase()) }
                            .getOrDefault(BikePaymentInterval.UNKNOWN),
                        amount = p.amount?.toModel(),
                        paymentType = runCatching { BikePaymentType.valueOf(p.type.uppercase()) }
                            .getOrDefault(BikePaymentType.UNKNOWN),
                        benefitValue = p.benefitValue?.toModel(),
                        grossSalaryDeduction = p.grossSalaryDeduction?.toModel(),
                        monthlyLease = p.monthlyLease?.toModel(),
                        monthlyMaintenance = p.monthlyMaintenance?.toModel(),
                        netSalaryDeduction = p.netSalaryDeduction?.toModel()
                    )
                },
                bike = c.bike?.let { b ->
                    BelvaTraPrice(
                        brandAndModel = b.brandAndModel,
                        price = b.price?.toModel()
                    )
                },
                contractStart = c.contractStartDate?.let { LocalDate.parse(it) },
                contractEnd = c.contractEndDate?.let { LocalDate.parse(it) },
                terms = c.termsInMonth
            )
        }
    )
}
