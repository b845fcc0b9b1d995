/*
 * Runs one phone-number request to connect an employee benefit and reports it to a flow collector.
 * It emits a loading resource first, then either the returned token as a success or an error
 * resource. Any failure of the call is logged and mapped through the source's error handler, using
 * the converter for the benefit connection error type.
 */
package app.benefits.remote

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.user.benefits.ByPhoneRequestDto
import logging.AppLogger
import kotlinx.coroutines.flow.FlowCollector

internal class ByPhoneRemoteFetch(
    private val source: RemoteBenefitSource,
    private val phoneNumber: String,
    private val locale: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<String>>) {
        collector.emit(Resource.Loading(null))
        val result = try {
            val errorMapper = source.errorHandler
            // Failures of the call are logged and mapped to an API exception, which the outer catch turns into an error resource
            val token = try {
                source.api.requestByPhone(ByPhoneRequestDto(phoneNumber, locale)).get().token
            } catch (throwable: Throwable) {
                AppLogger.d(throwable)
                throw errorMapper.toApiException(
                    throwable,
                    errorMapper.errorConverter.forType(ApiError.ConnectEmployeeBenefitError::class.java)
                )
            }
            Resource.Success(token)
        } catch (throwable: Throwable) {
            // Exceptions that can build their own resource supply it, and anything else is wrapped
            // as a generic error.
            if (throwable is Resource.ErrorFactory) throwable.create() else Resource.Error(throwable = throwable)
        }
        collector.emit(result)
    }
}
