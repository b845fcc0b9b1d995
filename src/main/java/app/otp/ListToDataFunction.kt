/*
 * Kind 0 only checks that the input is an AuthError and returns Unit. Any other kind builds an f_2
 * from a three-entry list, using a from the first entry and a from the second.
 */
package app.otp

import domain.resource.AuthError

private class ListToDataFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            input as AuthError
            Unit
        }
        else -> {
            // A list with fewer than three entries, or with a null entry, throws here or at one of
            // the !! checks below.
            val parts = input as List<*>
            val companion = u4.f_2.c
            val firstPart = parts[0] as u4.f_2.a_2?
            val position = firstPart!!.a
            val secondPart = parts[1] as u4.f_2.c?
            val count = secondPart!!.a
            // The third entry must be present even though it is not passed on.
            val thirdPart = parts[2] as u4.f_2.b_2?
            thirdPart!!
            u4.f_2(position, count)
        }
    }
}
