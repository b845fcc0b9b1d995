/*
 * Exposes a cold flow that asks the remote API to start a BankID connection and yields the token
 * from the response. Each collection emits Loading and then a single Success with that token or an
 * Error. Call failures are logged, mapped with the connection error parser and rethrown into the
 * outer catch. That catch turns them into a Resource.
 */
package app.benefits.remote

import logging.AppLogger as Logger
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ByBankIdCoroutine(
    private val dependencies: RemoteBenefitSource,
) {
    operator fun invoke(): Flow<Resource<String>> {
        return flow {
            emit(Resource.Loading(null))
            val data: Resource<String> =
                try {
                    val apiClient = dependencies.apiClient
                    val token =
                        try {
                            dependencies.api.requestByBankId()
                                .response
                                .token
                        } catch (e: Throwable) {
                            Logger.d(e)
                            // Any failure of the request, including reading .response or .token,
                            // reaches this mapping.
                            throw ApiCall.mapError(
                                apiClient,
                                e,
                                apiClient.errorParser.forType(ApiError.ConnectEmployeeBenefitError::class.java)
                            )
                        }
                    Resource.Success(token)
                } catch (e: Throwable) {
                    // An error that can build its own Resource is used as is; anything else
                    // becomes Error(throwable).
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
