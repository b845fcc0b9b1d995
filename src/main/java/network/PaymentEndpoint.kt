package network

/** Marks a Retrofit call that takes a payment (the app's own marker). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentEndpoint
