/*
 * Defines what an information entry screen's view model exposes: its header, loading and error
 * states, and three button callbacks.
 */
package app.infoentry

import errors.ErrorMessage
import kotlinx.coroutines.flow.StateFlow
import screen.ScreenHeader

interface InformationEntryViewModel {
    val header: ScreenHeader

    val loadingState: StateFlow<Boolean>

    val toastError: StateFlow<ErrorMessage?>

    fun onBackButtonClicked()

    fun onContinueButtonClicked()

    fun onLinkButtonClicked()
}
