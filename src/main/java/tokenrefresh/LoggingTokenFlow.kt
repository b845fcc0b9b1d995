/*
 * Passes every Resource from the upstream flow on unchanged, but reacts to one case first. When an
 * error's type is a ChallengeRequiredError, it builds an AccessToken marked Expired with that
 * error's challenge, logs it with the current UTC time and saves it through the repository's token
 * storage. Nothing is filtered or replaced, so collectors see exactly the upstream sequence.
 */
package tokenrefresh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import domain.resource.AuthError
import domain.resource.Resource
import app.security.AccessToken
import app.security.TokenExpiryStatus
import logging.AppLogger
import java.time.ZoneOffset
import java.time.ZonedDateTime

class LoggingTokenFlow(
    private val upstream: Flow<Resource<String>>,
    private val repository: TokenRepositoryImpl,
) : Flow<Resource<String>> {
    override suspend fun collect(collector: FlowCollector<Resource<String>>) {
        val downstream =
            object : FlowCollector<Resource<String>> {
                override suspend fun emit(value: Resource<String>) {
                    when (value) {
                        is Resource.Error -> {
                            // Only this error type touches storage; other errors and all non-error
                            // values fall through the empty branches straight to the forward
                            // below.
                            when (val type = value.type) {
                                is AuthError.ApiError2.ChallengeRequiredError -> {
                                    val tokenStorage = repository.tokenStorage
                                    val accessToken =
                                        AccessToken(
                                            TokenExpiryStatus.Expired(type.challenge),
                                            1,
                                        )
                                    AppLogger.logger.log(
                                        "$accessToken: " +
                                        "Access token expired, local time: ${
                                            ZonedDateTime.now()
                                                .withZoneSameInstant(ZoneOffset.UTC)
                                        }",
                                    )
                                    // Saving happens before the error is forwarded, so a collector
                                    // reacting to it already finds the expired token in storage.
                                    tokenStorage.setAccessToken(accessToken)
                                }

                                else -> {}
                            }
                        }

                        else -> {}
                    }
                    collector.emit(value)
                }
            }
        upstream.collect(downstream)
    }
}
