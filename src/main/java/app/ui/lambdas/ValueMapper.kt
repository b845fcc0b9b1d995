/*
 * Converts a raw value according to mode: mode 0 turns a nullable Int into a Boolean, and any
 * other mode maps each list entry through d1_2.b_5.b.
 */
package app.ui.lambdas

import j4.d1_2

class ValueMapper(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            val number = value as Int?
            number == null || number != 0
        }
        else -> {
            // The result has the same size and order as the input, with null at each false or null
            // position.
            val list = value as List<Any>
            val ranges = ArrayList<Any?>(list.size)
            for (index in 0 until list.size) {
                val item = list[index]
                val saver = d1_2.b_5
                var range: Any? = null
                // false and null mark entries that were saved without a value
                if (item != false && item != null) {
                    range = saver.b.invoke(item)
                }
                ranges.add(range)
            }
            ranges
        }
    }
}
