package app.cashpay.viewmodel

import domain.resource.AuthError
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/**
 * The wallet screen's messages for the backend's message-type errors (ApiError.WalletError's
 * status codes); the screen's other errors go through errors.ErrorInfo.
 */
enum class ErrorMessages(override val description: Int) : ErrorMessage {
    API_KEY_NOT_FOUND(R.string.wallet_error_api_key_not_found),
    COUNTRY_NOT_SUPPORTED(R.string.wallet_error_country_not_supported),
    OTHER(R.string.pin_error_generic);

    companion object {
        fun fromAuthError(error: AuthError): ErrorMessages = when (error) {
            is AuthError.ApiError2.MessageError.ApiKeyNotFoundError -> API_KEY_NOT_FOUND
            is AuthError.ApiError2.MessageError.CountryNotSupportedError -> COUNTRY_NOT_SUPPORTED
            else -> OTHER
        }
    }
}
