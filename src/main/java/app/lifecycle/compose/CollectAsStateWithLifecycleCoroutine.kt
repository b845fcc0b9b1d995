/*
 * Collects the flow into the given state while the lifecycle is at least minActiveState,
 * restarting collection each time that state is re-entered.
 */
package app.lifecycle.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class CollectAsStateWithLifecycleCoroutine<T>(
  private val lifecycle: Lifecycle,
  private val minActiveState: Lifecycle.State,
  private val context: CoroutineContext,
  private val flow: Flow<T>,
) {
  suspend operator fun invoke(value: MutableState<T>) {
    lifecycle.repeatOnLifecycle(minActiveState) {
      // An empty context skips withContext, so the values are collected in the caller's context.
      if (context == EmptyCoroutineContext) {
        flow.collect { value.value = it }
      } else {
        withContext(context) {
          flow.collect { value.value = it }
        }
      }
    }
  }
}
