package app.checkout.dalmeria

/** Where the strong authentication is started from (sent lower-cased). */
enum class DalmeRiaSource {
    MOBILE
}
