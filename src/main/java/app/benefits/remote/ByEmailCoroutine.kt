/*
 * Exposes a cold flow that requests a benefit connection for the given email address and yields
 * the token returned by the API. Collecting it emits Loading and then one final Success or Error.
 * A failing request is logged and mapped through ApiCall.mapError for the connection error type,
 * then rethrown so the outer catch can convert it.
 */
package app.benefits.remote

import logging.AppLogger as Logger
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.user.benefits.ByEmailRequestDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ByEmailCoroutine(
    private val dependencies: RemoteBenefitSource,
    private val email: String
) {
    operator fun invoke(): Flow<Resource<String>> {
        return flow {
            emit(Resource.Loading(null))
            val data: Resource<String> =
                try {
                    val apiClient = dependencies.apiClient
                    val token =
                        try {
                            // The email is sent unchanged inside ByEmailRequestDto, with no check
                            // for empty input.
                            dependencies.api.requestByEmail(
                                ByEmailRequestDto(email)
                            )
                                .response
                                .token
                        } catch (e: Throwable) {
                            Logger.d(e)
                            throw ApiCall.mapError(
                                apiClient,
                                e,
                                apiClient.errorParser.forType(ApiError.ConnectEmployeeBenefitError::class.java)
                            )
                        }
                    Resource.Success(token)
                } catch (e: Throwable) {
                    // Mapped errors that are Resource.ErrorFactory produce their own Resource;
                    // others are wrapped with Resource.Error.
                    if (e is Resource.ErrorFactory) {
                        e.create()
                    } else {
                        Resource.Error(throwable = e)
                    }
                }

            emit(data)
        }
    }
}
