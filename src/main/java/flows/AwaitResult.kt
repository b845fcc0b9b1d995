package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last

/** Suspends until a one-shot flow completes and returns its result, the last value it emitted. */
suspend fun <T> Flow<T>.awaitResult(): T = last()
