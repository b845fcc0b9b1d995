package nearyou

import android.content.Context

/**
 * What the stories bar loads: the stories token, the labels and custom parameter that select
 * the story groups, the user data the stories may show, and the border colours (colour
 * resources) of the seen and not-seen group icons.
 */
data class PeltedorData(
    val peltedorId: String,
    val labels: Set<String>? = null,
    val customParameter: String? = null,
    val userData: Map<String, String>? = null,
    val seenBorderColor: Int,
    val notSeenBorderColor: Int,
) {
    companion object {
        /** The border of a group icon: the colour resource as one colour. */
        @JvmStatic
        fun resolveColor(context: Context, colorRes: Int): Array<Int> = arrayOf(context.getColor(colorRes))
    }
}
