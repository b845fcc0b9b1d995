package app.checkout.dalmeria

/** A strong-authentication request; [identifier] ties it to a challenge (PIN reset), or is null. */
data class DalmeRiaRequest(val identifier: String?)
