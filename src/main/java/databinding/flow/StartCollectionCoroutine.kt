/*
 * Collects a flow into a data-binding listener while the lifecycle owner is at least STARTED.
 * Collection is cancelled when the lifecycle drops below that state and restarts when it returns.
 * Each value notifies the binding that the listened field changed, and if the weakly held binding
 * has been collected, the listener unregisters.
 */
package databinding.flow

import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartCollectionCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val listener: ViewDataBindingKtx.StateFlowListener,
) {
    /**
     * Suspends until the lifecycle is destroyed.
     */
    suspend fun startCollection() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(BindingValueEmitter(listener))
        }
    }

    private class BindingValueEmitter(
        private val listener: ViewDataBindingKtx.StateFlowListener
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val weakListener = listener.listener
            val binding = weakListener.get()
            if (binding == null) {
                // The binding is gone, so stop listening.
                weakListener.unregister()
            }
            // The emitted value itself is ignored; only the field id and target are passed on,
            // with zero as the last argument.
            binding?.handleFieldChange(weakListener.mLocalFieldId, weakListener.target, 0)
        }
    }
}
