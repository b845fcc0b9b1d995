/*
 * Handles the result of a deactivation request. On error it posts a DeactivationResult with the
 * active token's label and an ErrorInfo. On success it waits for the token refresh to settle and
 * then navigates to the user profile.
 */
package app.activate

import android.os.Bundle
import app.menu.Direction
import app.menu.NavigationCommand
import domain.resource.Resource
import errors.ErrorInfo
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.first

class DeactivateTokenContinuation(
    private val viewModel: NfcViewModel
) {
    suspend operator fun invoke(result: Resource<*>) {
        when (result) {
            is Resource.Error -> {
                val tokenName = viewModel.activeToken?.label ?: ""
                val error = ErrorInfo.fromError(result.type)
                NfcResults.DeactivationResult(companyName = tokenName, error = error)
                    .let { viewModel.postResult(it) }
            }

            is Resource.Loading -> {}
            is Resource.Success -> {
                // Suspends until refresh emits its first non-Loading value, whether that is
                // success or error.
                viewModel.tokenRepository.refresh(Unit).first { it !is Resource.Loading }
                Direction(R.id.nfc_to_user_profile, Bundle())
                    .let { NavigationCommand.ToDirectionsCommand(it, false, 8) }
                    .also { viewModel.navigate(it) }
            }
        }
    }
}
