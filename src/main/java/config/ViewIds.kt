package config

/**
 * The two country flags MainApplication sets at every process start from the current user's
 * country (Sweden: wellness wording and icons; Finland: employer flag), read by the balances.
 * app.payment6.BenefitUiMappersKt holds the same two flags for the site/payment mappers; when it
 * comes into the build, point MainApplication and BalancesController at it
 * (`import app.payment6.BenefitUiMappersKt as ViewIds`) and drop this object.
 */
object ViewIds {
    @JvmField
    var wellnessEnabled: Boolean = false

    @JvmField
    var employerFlagEnabled: Boolean = false
}
