/*
 * Splits input into the index ranges lying between matches that finder reports as (start index,
 * length) pairs, or null when nothing is found from the given index. Each iterator has its own
 * state and works one item at a time. hasNext and next compute the next range on demand, and next
 * resets the state so that the following call computes a new one. After the last match, the rest
 * of the input is yielded as a final range, and then iteration ends.
 */
package app.regex

import kotlin.sequences.Sequence

class MatchRangeSequence(
    private val input: CharSequence,
    private val finder: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> {
        return MatchIterator()
    }

    private inner class MatchIterator : Iterator<IntRange> {
        /**
         * Undefined means no range has been computed since the last next call.
         */
        private var nextState = -1 // (-1 = Undefined, 0 = Done, 1 = Next)
        private var nextSegmentStart = 0
        private var nextItem: IntRange? = null
        private var nextSearchIndex = 0
        fun computeNext() {
            // A negative index marks that the final segment has already been produced.
            if (nextSearchIndex < 0) {
                nextState = 0 // Done
                nextItem = null
                return
            } else if (nextSearchIndex > input.length) {
                // Past the end: the rest of the input is the last segment
                nextItem = nextSegmentStart..input.lastIndex
                // This is reached only after a zero-length match at the end; for input "ab" it
                // yields the empty range 2..1.
                nextSearchIndex = -1
            } else {
                val match: Pair<Int, Int>? = finder(input, nextSearchIndex)
                if (match == null) {
                    nextItem = nextSegmentStart..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    // For "a,b" with a match at 1 of length 1, this yields 0..0; the search then
                    // resumes at 2, and the null result there yields 2..2.
                    nextItem = nextSegmentStart until index
                    nextSegmentStart = index + length
                    // Step past empty matches so the search always advances
                    nextSearchIndex = nextSegmentStart + (if (length == 0) 1 else 0)
                }
            }
            nextState = 1
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                computeNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                computeNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }
    }
}
