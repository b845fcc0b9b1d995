package app.checkout.dalmeria

/** The provider's page to open, and the onboarding's strong-authentication id where it has one. */
data class InitDalmeRiaResponse(val dalmeRiaId: String?, val redirectUrl: String)
