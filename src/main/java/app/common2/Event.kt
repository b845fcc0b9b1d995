/*
 * Wraps a value meant to be consumed once: only the first getContentIfNotHandled call passes it to
 * the block, and later calls return null.
 */
package app.common2

import app.util.identityHashHex

class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set // Allow external read but not write

    // Return the unhandled content and prevent its use again.
    fun <R>getContentIfNotHandled(block: (T) -> R): R? {
        val unhandled = if (hasBeenHandled) {
            null
        } else {
            // The flag is set before the block runs, so a block that throws still leaves the
            // content consumed.
            hasBeenHandled = true
            content
        }
        return unhandled?.let { block(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Event<*>
        // Equality and hashing depend on content alone, not on whether it was handled.
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int = content?.hashCode() ?: 0

    override fun toString(): String =
        "Event@${identityHashHex(this)}(content=$content, hasBeenHandled=$hasBeenHandled)"
}
