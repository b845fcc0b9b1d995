/*
 * Submits the agreements the user accepted and mirrors the submission into the view model's UI
 * state. A successful result's data goes to AgreementsStateUpdater, loading sets the flag and
 * clears the error, and an error clears the flag and records the error info.
 */
package privifen

import domain.resource.Resource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class OnContinueClicked(
    private val viewModel: PriviFenViewModel
) {
    suspend operator fun invoke() {
        // Only accepted entries are sent, unwrapped to their agreements.
        viewModel.agreementSubmitter.submitAgreements(
            viewModel.uiState.value.legalAgreementState.priviVio.filter { it.isAccepted }
                .map { it.legalAgreement },
            isEditable = viewModel.isEditable
        ).collectLatest { result ->
            result.onSuccess { AgreementsStateUpdater(viewModel).invoke(it) }
            when (result) {
                is Resource.Loading -> {
                    viewModel.mutableUiState.update { it.copy(loading = true, error = null) }
                }

                is Resource.Error -> {
                    viewModel.mutableUiState.update {
                        it.copy(
                            loading = false,
                            error = ErrorInfo.fromAuthError(result.type)
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
