package app.auth.strong

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The strong-authentication result relay that the edit info's view model delegates to (Koin
 * builds one per view model, as DiModuleDefinition's factory does): the fragment's result listener
 * sets the latest result, the screen's toast shows it; null until a result arrives.
 */
class DalmeRiaResultHolder : DalmeRiaHandler {
    private val result = MutableStateFlow<DalmeRiaResult?>(null)

    override fun authResultFlow(): StateFlow<DalmeRiaResult?> = result

    override fun setAuthResult(result: DalmeRiaResult) {
        this.result.value = result
    }
}
