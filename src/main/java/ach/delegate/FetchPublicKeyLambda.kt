/*
 * Fetches the public key for the configured environment's key id, as a coroutine block that the
 * owning delegate runs. On success it stores the key on the owner and pushes a freshly built
 * state. On failure it wraps the cause in a DelegateException, reports it through the owner's
 * error reporter and leaves the stored key as it was. Both paths log only when the shared logger
 * accepts that level.
 */
package ach.delegate

import kotlinx.coroutines.CoroutineScope
import sdkerror.DelegateException
import sdklog.SdkLogLevel
import sdklog.SdkLogger

internal class FetchPublicKeyLambda (
    private val owner: DefaultDorreRioDelegate
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        owner.publicKeyRepository.fetchPublicKey(
            encryptionKeyId = owner.configuration.environment.keyId
        ).run {
            when (val e = exceptionOrNull()) {
                null -> {
                    log(scope, SdkLogLevel.DEBUG, "Public key fetched")
                    // Cannot throw here, because exceptionOrNull was null. The key is stored
                    // before buildState is called, so the state built next runs with the key
                    // already set.
                    owner.publicKey = this.getOrThrow()

                    owner.updateState(
                        owner.buildState()
                    )
                }
                else -> {
                    log(scope, SdkLogLevel.ERROR, "Unable to fetch public key")
                    owner.errorReporter.report(
                        DelegateException(
                            "Unable to fetch publicKey.",
                            e
                        )
                    )
                }
            }
        }
    }

    // The tag is "CO." followed by the outer class name of the source, without a "Kt" suffix
    private fun log(source: Any, level: SdkLogLevel, message: String) {
        if (SdkLogger.logger.shouldLog(level)) {
            val fullName = source.javaClass.name
            // Example: "a.b.FooKt$run$1" gives "FooKt" and so the tag "CO.Foo". A name with
            // nothing between its last dot and the first '$' falls back to the full class name.
            val outerName = fullName.substringBefore('$').substringAfterLast('.')
            val tag = "CO." + if (outerName.isNotEmpty()) outerName.removeSuffix("Kt") else fullName
            SdkLogger.logger.log(level, tag, message, null)
        }
    }
}
