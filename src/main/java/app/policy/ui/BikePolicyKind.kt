package app.policy.ui

import fi.eventbrokers.sporttipassimobile.R

/**
 * The policy the terms screen shows: its title, and the text beside the agreement toggle. The
 * general policy's agreement links to the policy document; the employer's is plain text.
 */
enum class BikePolicyKind(@JvmField val titleRes: Int, @JvmField val textRes: Int) {
    VELRIRIA_GENERAL(R.string.bike_benefit_policy_general_title, R.string.bike_benefit_policy_agreement),
    EMPLOYER_INTERNAL(R.string.bike_benefit_policy_employer_title, R.string.bike_benefit_policy_employer_agreement),
}
