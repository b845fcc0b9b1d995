/*
 * Reports a finished feedback send to the view model and dismisses it when there is no dismiss
 * action. The posted effect marks success only for a positive sentiment. With a dismiss action,
 * the effect carries a DispatchAction and invoke returns at once.
 */
package app.veldatix

import app.compose.DispatchAction
import app.veldatix.VeldaTixViewModel.CompletionState
import kotlinx.coroutines.delay

internal class SendFeedbackCoroutine(
    private val viewModel: VeldaTixViewModel,
    private val completion: CompletionState
) {
    suspend operator fun invoke() {
        viewModel.postEffect(
            VeldaTixEffect.ShowFeedbackSent(
                isSuccess = completion.rating.sentiment == CompletionState.Sentiment.POSITIVE,
                dismissActionEvent = if (viewModel.hasDismissAction) {
                    DispatchAction(viewModel, 1, completion)
                } else {
                    null
                }
            )
        )

        // Without a dismiss action the feedback is dismissed automatically after a delay.
        if (!viewModel.hasDismissAction) {
            delay(5_000)
            viewModel.dismissFeedback(completion)
        }
    }
}
