/*
 * Runs suspend callbacks whenever the current lifecycle owner stops or starts, for as long as this
 * composable stays in composition. The observer is added inside a DisposableEffect, and
 * ObserverDisposable removes it when the effect is disposed.
 */
package app.common2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.launch

@Composable
fun BackgroundObserver(
    onStart: suspend () -> Unit = {},
    onStop: suspend () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    // The effect is keyed on the owner, so a new owner has the old observer removed before a fresh
    // one is attached.
    DisposableEffect(lifecycleOwner) {
        // Runs the callbacks in the composition's scope when the owner stops or starts.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> scope.launch { onStop() }
                Lifecycle.Event.ON_START -> scope.launch { onStart() }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        ObserverDisposable(lifecycleOwner, observer)
    }
}
