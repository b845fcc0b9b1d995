package app.activate

import android.os.Bundle
import app.analytics.firstValue
import app.menu.Direction
import app.menu.NavigationCommand
import domain.error.ErrorInfo
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R

class DeactivateTokenContinuation(
    private val viewModel: NfcViewModel
) {
    suspend operator fun invoke(result: Resource<*>) {
        when (result) {
            is Resource.Error -> {
                // The label falls back to an empty string when there is no active token.
                val tokenName = viewModel.activeToken?.label ?: ""
                val error = ErrorInfo.fromError(result.type)
                NfcResults.DeactivationResult(name = tokenName, error = error)
                    .let { viewModel.postResult(it) }
            }

            is Resource.Loading -> {}
            is Resource.Success -> {
                // Refresh completes before navigation. No popup argument is passed, unlike
                // activation.
                viewModel.tokenRepository.refresh(Unit).firstValue()
                Direction(R.id.nfc_to_user_profile, Bundle())
                    .let { NavigationCommand.Directions(it) }
                    .also { viewModel.navigate(it) }
            }
        }
    }
}
