package scope

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the block in the scope of the fragment's view: it is cancelled when the view goes. */
fun Fragment.launchInViewScope(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch(block = block)

/** Runs the block each time the fragment's view reaches the state, cancelling it when the view drops below it. */
fun Fragment.repeatInViewScope(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.let { owner -> owner.lifecycleScope.launch { owner.repeatOnLifecycle(state, block) } }
