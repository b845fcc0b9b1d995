package pin.common.action

import kotlinx.coroutines.flow.MutableStateFlow

/** Copies every value of [function] into [state]. */
internal class ActionBindCoroutine<State>(
    val function: ActionDataMappedFlow<State>,
    val state: MutableStateFlow<State>,
) {
    suspend operator fun invoke() {
        // Suspends while the source runs. StateFlow drops consecutive equal values.
        function.collect { state.value = it }
    }
}
