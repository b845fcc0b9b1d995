package app.collections

import arraymap.ArrayMap
import java.util.NoSuchElementException

/**
 * An iterator over the non-null entries of an [ArrayMap].
 */
abstract class ArrayMapIterator<T> : Iterator<T> {

    /** The current state of this iterator: 0 not ready, 1 ready, 2 done, 3 failed. */
    @JvmField
    var state = 0

    /** The value to be returned if the next function is called in the ready state. */
    @JvmField
    var value: T? = null

    /** Moves to the next non-null entry and returns `true` if one was found. */
    fun tryComputeNext(): Boolean {
        // Set to failed first, so if the scan below throws, later hasNext calls throw instead of
        // resuming.
        state = 3
        // Only an ArrayMap.ArrayMapValueIterator can run this; any other subclass fails this cast.
        val iterator = this as ArrayMap.ArrayMapValueIterator
        var i: Int
        var values: Array<*>
        // Skips null slots, starting one past the last returned index.
        do {
            i = iterator.index + 1
            iterator.index = i
            values = iterator.`this$0`.values
        } while (i < values.size && values[i] == null)
        if (i >= values.size) {
            iterator.state = 2
        } else {
            @Suppress("UNCHECKED_CAST")
            iterator.value = values[i] as T
            iterator.state = 1
        }
        // The branches above wrote state through iterator, which is this same object.
        return state == 1
    }

    /** Returns `true` if the iteration has more elements. */
    override fun hasNext(): Boolean {
        return when (state) {
            0 -> tryComputeNext()
            1 -> true
            2 -> false
            else -> throw IllegalArgumentException("hasNext called when the iterator is in the FAILED state.")
        }
    }

    /** Returns the next value in the sequence. */
    override fun next(): T {
        val current = state
        if (current == 1) {
            // Back to not ready, so the next hasNext scans ahead instead of returning this value
            // again.
            state = 0
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        if (current == 2 || !tryComputeNext()) {
            throw NoSuchElementException()
        }
        state = 0
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
