package bike.benefit

import app.bike.BikePayment.BikePaymentInterval
import app.bike.BikePayment.BikeSalaryType
import app.bike.BikePolicy.BikePolicyType
import app.bike.BikeStatus.BelvaTraStatusType
import db.amount.Amount2
import domain.user.Country
import java.time.LocalDate

/** The user's bike benefit (the bike_benefit row): policy, status and contract details. */
data class BelvaTra(@JvmField val id: Long, @JvmField val policy: BelvaTraPolicy, @JvmField val status: BelvaTraStatus, @JvmField val details: BelvaTraDetails?)

/** The bike benefit policy the user must accept. */
data class BelvaTraPolicy(@JvmField val policyUrl: String, @JvmField val acknowledgementUrl: String, @JvmField val type: BikePolicyType, @JvmField val country: Country)

/** The bike benefit's state, its value text (the activation code) and the instructions page. */
data class BelvaTraStatus(@JvmField val status: BelvaTraStatusType, val code: String?, @JvmField val instructionsUrl: String) {
    @JvmField val value: String? = code
}

/** The bike lease contract: payment, bike price and contract period. */
data class BelvaTraDetails(@JvmField val payment: BelvaTraPayment?, val bike: BelvaTraPrice?, val contractStart: LocalDate?, val contractEnd: LocalDate?, val terms: Int?) {
    @JvmField val price: BelvaTraPrice? = bike
    @JvmField val contractStartDate: LocalDate? = contractStart
    @JvmField val contractEndDate: LocalDate? = contractEnd
    @JvmField val termsInMonth: Int? = terms
}

/** How the bike lease is paid and what it costs per month. */
data class BelvaTraPayment(
    val type: BikeSalaryType,
    @JvmField val interval: BikePaymentInterval,
    @JvmField val amount: Amount2?,
    @JvmField val paymentType: BikeSalaryType,
    @JvmField val benefitValue: Amount2?,
    @JvmField val grossSalaryDeduction: Amount2?,
    @JvmField val monthlyLease: Amount2?,
    @JvmField val monthlyMaintenance: Amount2?,
    @JvmField val netSalaryDeduction: Amount2?,
) {
    @JvmField val salaryType: BikeSalaryType = type
}

/** The leased bike and its price. */
data class BelvaTraPrice(@JvmField val brandAndModel: String?, @JvmField val price: Amount2?)
