@file:JvmName("FragmentCollectKt")

package common.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the block in the fragment's lifecycle scope when the fragment is created (it may be
 * called from the constructor); it runs until the fragment is destroyed.
 */
fun Fragment.collectOnCreate(block: suspend CoroutineScope.() -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            lifecycleScope.launch(block = block)
        }
    })
}

/** Runs the block each time the fragment's view reaches the state (call it once the view exists). */
fun Fragment.repeatOnViewStarted(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    launchOnLifecycle(state, block)
}
