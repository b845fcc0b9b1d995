package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Suspends until the flow's first value (the result of a one-shot flow) and returns it. */
suspend fun <T> Flow<T>.awaitResult(): T = first()
