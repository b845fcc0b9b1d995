/*
 * Shows a fixed header with no loading phase, republishes every message from dataSource as
 * toastError, and maps each button straight to a navigator call.
 */
package app.infoentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import information.InformationEntryHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import messages.ErrorMessage

class PlainInformationEntryViewModel(
    contentConfiguration: InformationEntryHeader,
    private val navigator: InformationEntryNavigator,
    private val dataSource: Flow<ErrorMessage>
) : ViewModel(), InformationEntryViewModel {

    override val header: InformationEntryHeader = contentConfiguration

    private val entryState = MutableStateFlow<ErrorMessage?>(null)
    override val toastError = entryState.asStateFlow()

    override val loadingState = MutableStateFlow(false).asStateFlow()

    init {
        viewModelScope.launch {
            // A MutableStateFlow is itself a FlowCollector, so each emission becomes entryState's
            // value, and an equal message repeated in a row is not emitted again.
            dataSource.collect(entryState)
        }
    }

    override fun onBackButtonClicked() = navigator.onBack()

    /**
     * The link button goes to onContinue and the continue button to onRetry.
     */
    override fun onLinkButtonClicked() = navigator.onContinue()

    override fun onContinueButtonClicked() = navigator.onRetry()
}
