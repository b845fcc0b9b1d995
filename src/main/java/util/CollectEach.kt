@file:JvmName("CollectEachKt")

package util

import kotlinx.coroutines.flow.Flow

/** Runs the block for each value of the flow, in order, until the flow ends. */
suspend fun <T> Flow<T>.collectEach(block: suspend (T) -> Unit) {
    collect { block(it) }
}
