package fi.velriria.mobile.domain.bike

import app.bike.BikePolicy
import app.bike.BikeStatus.BelvaTraStatusType
import bike.benefit.BelvaTra
import domain.resource.AuthError
import domain.user.Country

/**
 * What the balances tab's bike benefit row shows for the user's bike benefit: the policy to accept
 * (Initial), the activation code and order instructions (Activate), nothing (EmptyResult), or the
 * benefit in use, whose details the benefit information tab shows (ErrorResult). [error] is the
 * failure of the last load, if any.
 */
sealed class BelvaTraResult(private val error: AuthError? = null) {

    fun error(): AuthError? = error

    /** The same result carrying [error]. */
    abstract fun withError(error: AuthError?): BelvaTraResult

    data class Initial(val policyType: BikePolicyType, val policyUrl: String?, val country: Country, val error: AuthError? = null) : BelvaTraResult(error) {
        override fun withError(error: AuthError?) = copy(error = error)
    }

    data class Activate(val activationCode: String, val orderInstructions: String, val error: AuthError? = null) : BelvaTraResult(error) {
        override fun withError(error: AuthError?) = copy(error = error)
    }

    object EmptyResult : BelvaTraResult() {
        override fun withError(error: AuthError?) = this
    }

    object ErrorResult : BelvaTraResult() {
        override fun withError(error: AuthError?) = this
    }

    companion object {
        /** The row's state for the stored benefit: by its status, with the policy it names. */
        fun from(benefit: BelvaTra): BelvaTraResult = when (benefit.status.status) {
            BelvaTraStatusType.POLICY_ACCEPTANCE_REQUIRED -> Initial(
                if (benefit.policy.type == BikePolicy.BikePolicyType.COMPANY_SPECIFIC) BikePolicyType.EMPLOYER_INTERNAL else BikePolicyType.VELRIRIA_GENERAL,
                benefit.policy.policyUrl,
                benefit.policy.country,
            )
            BelvaTraStatusType.ACTIVE -> benefit.status.value?.let { Activate(it, benefit.status.instructionsUrl) } ?: EmptyResult
            BelvaTraStatusType.USED -> ErrorResult
            else -> EmptyResult
        }
    }
}

/** Whose bike benefit policy the user accepts: the general one or the employer's own. */
enum class BikePolicyType {
    VELRIRIA_GENERAL,
    EMPLOYER_INTERNAL,
}
