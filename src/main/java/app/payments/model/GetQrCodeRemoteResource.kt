/*
 * Creates a QR code for one employee through the repository's API and reports the outcome to a
 * flow collector. It emits Loading, then either a Success with the code and its parsed expiry
 * time, or an error resource built from the throwable.
 */
package app.payments.model

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.qr.code.payments.dto.GeQrCodeResponseDto
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import datetime.DateParser

class GetQrCodeRemoteResource(
    private val repository: QrCodeRepository,
    private val employeeId: Long
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<GetCodeResponse>>) {
        val resource: Resource<GetCodeResponse> = run {
            collector.emit(Resource.Loading(null))
            try {
                val apiCall = repository.apiCall
                val dto: GeQrCodeResponseDto = try {
                    // The employee id goes out as the employee_id query parameter of the POST.
                    ApiCall.unwrap(apiCall, repository.api.createQrCode(employeeId))
                } catch (throwable: Throwable) {
                    AppLogger.d(throwable)
                    // Only failures of the API call itself are wrapped with NoResponseClientError.
                    throw ApiCall.wrapError(apiCall, throwable, apiCall.errorResolver.resolve(ApiError.NoResponseClientError::class.java))
                }
                val response = GetCodeResponse(
                    dto.code,
                    DateParser.parse(dto.expiresAt)
                )
                Resource.Success(response)
            } catch (throwable: Throwable) {
                (throwable as? Resource.ErrorFactory)?.create() ?: Resource.Error(throwable = throwable)
            }
        }
        collector.emit(resource)
    }
}
