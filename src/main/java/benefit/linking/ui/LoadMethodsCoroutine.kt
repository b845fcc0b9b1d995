package benefit.linking.ui

import domain.benefit.LinkingMethod
import domain.resource.Resource
import errors.ErrorInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/**
 * The view model's start (launched from its constructor): loads the linking methods the backend
 * offers into its state, [selected] first when given, or the error when they can't be had. The
 * load waits for the main thread's next turn, so the screen has handed the view model its
 * arguments (onArgumentsReceived, right after construction) even when the answer comes at once.
 */
class LoadMethodsCoroutine(
    private val viewModel: BenefitLinkingViewModel,
    private val selected: LinkingMethod?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { yield(); load() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun load() {
        viewModel.state.value = when (val result = viewModel.benefitRepository.linkingMethods()) {
            is Resource.Success -> {
                val methods = result.requireData()
                BenefitLinkingState.Loaded(
                    if (selected != null && selected in methods) listOf(selected) + (methods - selected) else methods,
                    checkNotNull(viewModel.sourceScreen) { "Required argument ARGUMENT_BENEFITS_ACTIVATION_SOURCE missing" },
                )
            }
            else -> BenefitLinkingState.Error(ErrorInfo.GENERIC)
        }
    }
}
