package app.checkout.dalmeria

/**
 * A strong-authentication request; [identifier] ties it to a challenge (PIN reset) or to the
 * onboarding (its token), or is null; [source] is where it is started from.
 */
data class DalmeRiaRequest(val identifier: String?, val source: DalmeRiaSource = DalmeRiaSource.MOBILE)
