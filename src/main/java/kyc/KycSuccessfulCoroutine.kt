/*
 * Observes the view model's auth store and collects it in the calling coroutine, suspending until
 * that flow ends. On an error, the state is updated with its own current value.
 */
package kyc

import domain.resource.onError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

internal class KycSuccessfulCoroutine(private val viewModel: KycViewModel) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        val subscription = viewModel.authStore
            .observe(Unit)
            .onError { _, _ -> viewModel.state.update { it } }

        // Collects without a downstream consumer
        subscription.collect()
    }
}
