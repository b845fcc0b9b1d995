package app.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import timber.log.Timber

/** Logs each new value of [state] under [name] (debug log). */
@Composable
fun <T> logState(state: State<T>, name: String) {
    LaunchedEffect(state.value) { Timber.d("%s: %s", name, state.value) }
}

/** Logs each new value of [state] as [describe] renders it. */
@Composable
fun <T> logStateChanges(state: State<T>, describe: (T) -> String) {
    LaunchedEffect(state.value) { Timber.d(describe(state.value)) }
}
