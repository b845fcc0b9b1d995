/*
 * Cancels one QR code through the repository's API and reports the outcome to a flow collector. It
 * emits Loading first and then one final value: a Success holding the response's success flag, or
 * an error resource built from whatever was thrown.
 */
package app.payments.model

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.qr.code.payments.dto.CancelQrCodeResponseDto
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class CancelQrCodeRemoteResource(
    private val repository: QrCodeRepository,
    private val qrCode: String
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<CancelQrCodeResponse>>) {
        val resource: Resource<CancelQrCodeResponse> = run {
            collector.emit(Resource.Loading(null))
            // Any throwable that is a Resource.ErrorFactory builds its own error resource;
            // anything else becomes a plain Resource.Error wrapping it.
            try {
                val apiCall = repository.apiCall
                val dto: CancelQrCodeResponseDto = try {
                    ApiCall.unwrap(apiCall, repository.api.cancelQrCode(qrCode))
                } catch (throwable: Throwable) {
                    AppLogger.d(throwable)
                    // Call failures are logged and then wrapped, with the resolved
                    // NoResponseClientError as the error type, before being rethrown to the outer
                    // catch.
                    throw ApiCall.wrapError(apiCall, throwable, apiCall.errorResolver.resolve(ApiError.NoResponseClientError::class.java))
                }
                Resource.Success(CancelQrCodeResponse(dto.success))
            } catch (throwable: Throwable) {
                (throwable as? Resource.ErrorFactory)?.create() ?: Resource.Error(throwable = throwable)
            }
        }
        // Emitted only after the run block finishes, so a normal call emits exactly two values:
        // Loading, then the result.
        collector.emit(resource)
    }
}
