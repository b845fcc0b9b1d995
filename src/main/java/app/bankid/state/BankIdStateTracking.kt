package app.bankid.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import logging.AppLogger

/** Logs each state a bank ID screen shows, once per change. */
@Composable
fun trackState(state: State<*>) {
    val value = state.value
    LaunchedEffect(value) {
        AppLogger.logger.log("bankId state = $value")
    }
}
