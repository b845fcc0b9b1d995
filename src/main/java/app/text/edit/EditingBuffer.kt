/*
 * Edits a text held as an unchanging baseText plus one gap buffer covering a window of it. The
 * first replace creates the window around the edit. Later edits inside the window work in the
 * buffer, growing it when needed, while an edit outside flattens everything into a new baseText
 * and starts again. length and toString join the four parts: base before the window, buffer before
 * the gap, buffer after the gap, and base after the window. baseText must be set before any call.
 */
package app.text.edit

class EditingBuffer {
    internal lateinit var baseText: String
    internal var gapBuffer : CharGap? = null
    /**
     * These mark the window as positions in baseText. They are separate from CharGap's gapStart
     * and gapEnd, which index into the buffer array.
     */
    internal var gapStart : Int = 0
    internal var gapEnd : Int = 0

    fun length(): Int {
        return if (gapBuffer != null) {
            // Example: base length 100 and window [10,30) give 100 - 20 = 80. A buffer of capacity
            // 255 with a gap of 200 holds 55 chars, so the length is 135.
            baseText.length - (gapEnd - gapStart) + (gapBuffer!!.capacity - gapBuffer!!.gapLength())
        } else {
            baseText.length
        }
    }

    // Replaces the text between start and end; edits near the last one are kept in a gap buffer.
    fun replace(start: Int, end: Int, text: String) {

        run {
            require(start <= end) {
                ("start index must be less than or equal to end index: $start > $end")
            }
            require(start >= 0) { "start must be non-negative, but was $start" }
        }

        if (gapBuffer == null) {
            // For replace(500,510,"abc") on 1000 chars: initSize is 255, and 64 chars from each
            // side are copied. The window becomes [436,574), the text sits at 64..67, and the gap
            // is [67,191). The length is then 1000 - 138 + 131 = 993.
            val initSize = maxOf(MIN_GAP_SIZE - 1, text.length + MIN_GAP_SIZE / 2)
            val dest = CharArray(initSize)

            // Near either end of baseText fewer than GAP_COPY_LENGTH chars exist, so the copy is
            // clipped.
            val segment1 = minOf(start, GAP_COPY_LENGTH)
            val segment3 = minOf(baseText.length - end, GAP_COPY_LENGTH)

            val copyStart = start - segment1
            baseText.toCharArray(dest, 0, copyStart, start)
            val bufferGapEnd = initSize - segment3
            val segment3end = end + segment3
            baseText.toCharArray(dest, bufferGapEnd, end, segment3end)

            text.toCharArray(dest, segment1, 0, text.length)
            val startGap = segment1 + text.length

            gapBuffer = CharGap()
            gapBuffer!!.capacity = initSize
            gapBuffer!!.buffer = dest
            gapBuffer!!.gapStart = startGap
            gapBuffer!!.gapEnd = bufferGapEnd
            gapStart = copyStart
            gapEnd = segment3end

            return
        }

        // Offsets inside the buffer's content, counting from the window start.
        var startInGap = start - gapStart
        var endInGap = end - gapStart

        // The test compares against the buffered content length, meaning capacity minus the gap.
        if (startInGap < 0 || endInGap > gapBuffer!!.capacity - gapBuffer!!.gapLength()) {
            // the edit reaches outside the buffered region: flatten the text and start a new gap buffer
            baseText = toString()
            gapBuffer = null
            gapStart = -1
            gapEnd = -1
            // With gapBuffer now null, the recursion takes the first branch.
            return replace(start, end, text)
        }

        val growth = text.length - (endInGap - startInGap)

        if (growth > gapBuffer!!.gapLength()) {
            // the gap is too small for the new text: double the capacity until it fits
            val needed = growth - gapBuffer!!.gapLength()
            var newLength: Int = gapBuffer!!.capacity
            // Example: capacity 255, gap 10 and growth 300 need 290 more slots. 510 gives 255 and
            // is too few, so the new length is 1020. The tail is then moved to the array end.
            do {
                newLength *= 2
            } while (newLength - gapBuffer!!.capacity < needed)
            val dest = CharArray(newLength)
            gapBuffer!!.buffer.copyInto(dest, 0, 0, gapBuffer!!.gapStart)
            val tailLength = gapBuffer!!.capacity - gapBuffer!!.gapEnd
            val newGapEnd = newLength - tailLength
            gapBuffer!!.buffer.copyInto(dest, newGapEnd, gapBuffer!!.gapEnd, tailLength + gapBuffer!!.gapEnd)
            gapBuffer!!.buffer = dest
            gapBuffer!!.capacity = newLength
            gapBuffer!!.gapEnd = newGapEnd
        }

        if (startInGap < gapBuffer!!.gapStart && endInGap <= gapBuffer!!.gapStart) {
            // the region to replace is completely contained before the gap
            val difference = gapBuffer!!.gapStart - endInGap
            // Chars from endInGap up to the gap move to just before gapEnd. The replaced chars end
            // up inside the gap and are overwritten.
            gapBuffer!!.buffer.copyInto(gapBuffer!!.buffer, gapBuffer!!.gapEnd - difference, endInGap, gapBuffer!!.gapStart)
            gapBuffer!!.gapStart = startInGap
            gapBuffer!!.gapEnd -= difference
        } else if (startInGap < gapBuffer!!.gapStart && endInGap >= gapBuffer!!.gapStart) {
            // the region to replace crosses the gap boundary
            gapBuffer!!.gapEnd = gapBuffer!!.gapLength() + endInGap
            gapBuffer!!.gapStart = startInGap
        } else {
            // the region to replace is completely contained after the gap
            var difference = startInGap + gapBuffer!!.gapLength()
            val gapEndAfter = endInGap + gapBuffer!!.gapLength()
            // difference is the array index of startInGap. Chars between the old gapEnd and that
            // index move down to the gap start.
            gapBuffer!!.buffer.copyInto(gapBuffer!!.buffer, gapBuffer!!.gapStart, gapBuffer!!.gapEnd, difference)
            gapBuffer!!.gapStart += difference - gapBuffer!!.gapEnd
            gapBuffer!!.gapEnd = gapEndAfter
        }

        // The new text fills the gap from its start, which shrinks the gap by the text length.
        text.toCharArray(gapBuffer!!.buffer, gapBuffer!!.gapStart, 0, text.length)
        gapBuffer!!.gapStart += text.length
    }

    override fun toString(): String {
        if (gapBuffer == null) {
            return baseText
        }
        // The string overload of append takes start and end, while the char-array overload takes
        // offset and length.
        return StringBuilder()
                .append(baseText, 0, gapStart)
                .append(gapBuffer!!.buffer, 0, gapBuffer!!.gapStart)
                .append(gapBuffer!!.buffer, gapBuffer!!.gapEnd, gapBuffer!!.capacity - gapBuffer!!.gapEnd)
                .append(baseText, gapEnd, baseText.length)
                .toString()
    }

    companion object {
        private const val MIN_GAP_SIZE : Int = 0x100
        /**
         * This is the largest number of chars copied from each side of an edit into a new buffer.
         */
        private const val GAP_COPY_LENGTH : Int = 0x40
    }

}
