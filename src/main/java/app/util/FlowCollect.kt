package app.util

import kotlinx.coroutines.flow.Flow

/** Runs [action] for each value of the flow, in order. */
suspend fun <T> Flow<T>.collectEach(action: suspend (T) -> Unit) = collect { action(it) }
