package paymentmethod

/** How the user pays at a site: show a phone number, pay in its online store, by invoice, or by ID. */
enum class PaymentMethodKind {
    PHONE_NUMBER_SHOW,
    ONLINE_STORE,
    INVOICE,
    ID,
}
