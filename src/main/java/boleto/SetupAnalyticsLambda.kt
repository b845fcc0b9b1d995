package boleto

/**
 * Sets up analytics tracking for the Boleto feature.
 */
class SetupAnalyticsLambda(private val delegate: DefaultBoletoDelegate) {
    suspend operator fun invoke() {
        // Each invocation calls track once; repeated calls track again.
        delegate.analyticsTracker.track()
    }
}
