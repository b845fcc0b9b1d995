/*
 * Kind 0 only checks for a OneTimePasswordViewModel and returns Unit. Any other kind rebuilds a
 * u1_2 from a three-entry saved list of a packed first value, a second value restored through a
 * saver, and a Float.
 */
package app.otp

import f3.u1_2
import f3.w0_2
import j4.d1_2
import j4.e1_2

private class ParseListFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            input as OneTimePasswordViewModel
            Unit
        }
        else -> {
            val parts = input as List<*>
            val companion = u1_2.d
            val firstPart = parts[0]
            val constant = w0_2.i
            val saver = d1_2.a_6
            // A stored false stands for the default value, anything else is the packed Int.
            val first = (if (firstPart != null) {
                if (firstPart == false) w0_2(w0_2.h) else w0_2(bz.d_2.c(firstPart as Int))
            } else null)!!.a
            val secondPart = parts[1]
            val secondSaver: e1_2 = d1_2.r
            // The saver's b function must turn the stored entry back into an e3.c, and a null
            // entry throws.
            val second = (if (secondPart != null) secondSaver.b.invoke(secondPart) as e3.c else null)!!.a
            // The third entry becomes the last constructor argument and must be a non-null Float.
            val percentage = (parts[2] as Float?)!!
            u1_2(first, second, percentage)
        }
    }
}
