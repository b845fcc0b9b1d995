package app.collections.immutable

import app.utils.indexSegment
import java.util.NoSuchElementException

/**
 * A list iterator over the leaf elements of a trie whose nodes are arrays of 32 entries.
 *
 * It keeps the nodes from the root to the current leaf, so that moving to a neighbouring element
 * only refreshes the part of the path that changes.
 */
internal class TrieIterator<out E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    var height: Int
) : AbstractListIterator<E>(index, size) {
    /**
     * One slot per trie level: path[0] is the root and path[height - 1] is the leaf holding the
     * current element.
     */
    var path: Array<Any?> = arrayOfNulls(height)
    var atEnd = index == size

    init {
        /*
            The path holds the nodes from the trie root down to the leaf containing the current element.
            At the end the last element's leaf is used.
         */
        path[0] = root
        // At the end index equals size and points past the last element, so the path is built for
        // index - 1 to keep a valid leaf.
        fillPath(if (atEnd) index - 1 else index, 1)
    }


    fun currentElement(): E {
        // The lowest 5 bits of the index select the element inside the leaf
        val currentIndex = index and 0x1f
        return (path[height - 1] as Array<E>)[currentIndex]
    }

    /**
     * Fills the path, starting from the given level and index.
     *
     * It descends from the 'level' to the leaf level, navigating the trie using the provided index.
     *
     * @param index The starting index.
     * @param level The level from which path filling starts.
     */
    fun fillPath(
        index: Int,
        level: Int
    ) {
        var lvl = level
        // Each level is chosen by a 5-bit segment of the index; with height 3, level 1 uses bits
        // 10..14 and level 2 uses bits 5..9.
        var shift = (height - lvl) * 5
        while (lvl < height) {
            path[lvl] = (path[lvl - 1] as Array<Any?>)[indexSegment(index, shift)]
            shift -= 5
            lvl++
        }
    }

    /**
     * Resets the path by adjusting the indices based on the given 'bits'.
     *
     * @param bits The bits used for adjusting the path, typically 0 for the next element and 31 for the previous element.
     */
    fun resetPath(bits: Int) {
        var diffFromRoot = 0
        // Counts the low segments that wrapped around (0 after a carry in next, 31 after a borrow
        // in previous); only the nodes below them changed. Moving from 31 to 32 wraps one segment,
        // so only the leaf is refilled.
        while (indexSegment(index, diffFromRoot) == bits) diffFromRoot += 5
        if (diffFromRoot > 0) {
            // With k wrapped segments, the last k levels are refilled.
            val level = height - 1 - (diffFromRoot / 5)
            fillPath(index, level + 1)
        }
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val currentElement = currentElement()
        index++
        if (index == size) {
            atEnd = true
            return currentElement
        }
        resetPath(0)
        return currentElement
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (atEnd) {
            atEnd = false
            return currentElement()
        }
        resetPath(31)
        return currentElement()
    }
}
