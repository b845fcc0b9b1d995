/*
 * Handles the result of an NFC token activation request. On error it builds an ActivationResult
 * that records which input failed, and it posts that result. On success it refreshes the token
 * repository and then navigates to the user profile. Loading results are ignored.
 */
package app.activate

import app.analytics.firstValue
import app.menu.Direction
import app.menu.NavigationCommand
import domain.error.ActivationStatus
import domain.error.ErrorInfo
import domain.resource.ApiError
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R

class ActivateTokenContinuation(
    private val viewModel: NfcViewModel,
    private val tokenField: NfcViewModel.TokenField,
    private val secret: String
) {
    suspend operator fun invoke(result: Resource<*>) {
        when (result) {
            is Resource.Error -> {
                viewModel.clearErrors()
                val name = viewModel.activeToken?.label ?: ""
                val secretValue =
                    if (tokenField == NfcViewModel.TokenField.NFC_NAME) secret else ""
                val error =
                    result.type.let {
                        if (it is ApiError.ApiError2.SingleStatusError) {
                            val codeMatch = it.statusCode == "IDENTIFICATION_TOKEN_INVALID"
                            when {
                                // An invalid-token status on NFC_NAME gives no general error. It
                                // is reported instead as INVALID_CODE in codeError below.
                                codeMatch && tokenField == NfcViewModel.TokenField.NFC_NAME -> null
                                // The same status from any other field means the secret was
                                // rejected.
                                codeMatch -> ActivationStatus.SECRET_REJECTED
                                else -> ErrorInfo.OTHER
                            }
                        } else {
                            ErrorInfo.fromError(it)
                        }
                    }
                val codeError =
                    result.type.let {
                        if (it is ApiError.ApiError2.SingleStatusError &&
                            it.statusCode == "IDENTIFICATION_TOKEN_INVALID" &&
                            tokenField == NfcViewModel.TokenField.NFC_NAME
                        ) {
                            ActivationStatus.INVALID_CODE
                        } else {
                            null
                        }
                    }
                val message =
                    NfcResults.ActivationResult(
                        name = name,
                        error = error,
                        secret = secretValue,
                        isReady = secretValue.length == 5,
                        codeError = codeError,
                        isNfcSupported = viewModel.nfcStatus.isNfcEnabled()
                    )
                // NFC_NAME failures go only through postResult. Every other field is also posted
                // as an error first.
                if (tokenField != NfcViewModel.TokenField.NFC_NAME) viewModel.postError(message)
                viewModel.postResult(message)
            }
            is Resource.Loading -> {}
            is Resource.Success -> {
                viewModel.clearErrors()
                // Suspends for the refreshed flow's first value before navigating, so the profile
                // opens after the refresh.
                viewModel.tokenRepository.refresh(Unit).firstValue()
                Direction
                    .create(R.id.nfc_to_user_profile, "ARG_POPUP" to ActivationStatus.TAG_ACTIVATED)
                    .let { NavigationCommand.Directions(it) }
                    .also { viewModel.navigate(it) }
            }
        }
    }
}
