package app.benefits.remote

import logging.AppLogger as Logger
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.user.benefits.AcceptTokenRequestDto
import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefit as BenefitConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthorizeBenefitCoroutine(
    private val dependencies: RemoteBenefitSource,
    private val token: String,
    private val authMethod: AuthMethod
) {

    operator fun invoke(): Flow<Resource<BenefitConnection>> {
        return flow {
            emit(Resource.Loading(null))
            val data: Resource<BenefitConnection> =
                try {
                    val apiClient = dependencies.apiClient
                    val connection =
                        try {
                            // The sealed AuthMethod picks the request body: Otp sends its code,
                            // BankId sends its proof.
                            dependencies.api.acceptToken(
                                token,
                                when (authMethod) {
                                    is AuthMethod.Otp -> AcceptTokenRequestDto.AcceptTokenRequestOtp(
                                        authMethod.code
                                    )
                                    is AuthMethod.BankId -> AcceptTokenRequestDto.AcceptTokenRequestBankId(
                                        authMethod.proof
                                    )
                                }
                            )
                                .response
                                .toDomain()
                        } catch (e: Throwable) {
                            Logger.d(e)
                            // The mapped error is thrown, not returned, so the outer catch below
                            // turns it into the emitted Error.
                            throw ApiCall.mapError(
                                apiClient,
                                e,
                                apiClient.errorParser.forType(ApiError.ConnectEmployeeBenefitError::class.java)
                            )
                        }
                    Resource.Success(connection)
                } catch (e: Throwable) {
                    // Errors that know how to build their own Resource do so. Any other throwable,
                    // including an unmapped one, is wrapped as a plain Error.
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
