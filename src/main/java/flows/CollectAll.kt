@file:JvmName("CollectAllKt")

package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** Collects the flow to its end, dropping its values (the work is in the flow itself). */
suspend fun collectAll(flow: Flow<*>) {
    flow.collect()
}
