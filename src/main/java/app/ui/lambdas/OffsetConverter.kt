/*
 * Function object switched by count. Case 0 wraps Unit in an Event; otherwise false gives an
 * unspecified Spacing and a list is packed into one Spacing.
 */
package app.ui.lambdas

import app.common2.Event
import app.display.packFloatPair
import units.Spacing
import geometry.SpacingUnits

class OffsetConverter(
    private val count: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (count) {
        0 -> Event(p1 as Unit)
        else -> if (p1 == false) {
            Spacing(Spacing.UNSPECIFIED)
        } else {
            val list = p1 as List<Any>
            val value = (list[0] as Float?)!!
            val units = (list[1] as SpacingUnits?)!!
            // The units value is passed first and the float second.
            Spacing(packFloatPair(units.value, value))
        }
    }

}
