package g80

/**
 * Marks a Retrofit call whose answer is an envelope with a detail field (ApiEnvelopeWithDetail):
 * the app's own marker, read by nothing at run time.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class b_2
