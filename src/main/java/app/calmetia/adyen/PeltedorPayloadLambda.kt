/*
 * Runs one of two bodies when called with one argument, chosen by the kind fixed at construction.
 * Target, argument and p1 are cast to what the chosen branch needs, so a kind that does not match
 * them throws ClassCastException on invocation.
 */
package app.calmetia.adyen

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject
import payment.blik.a_2
import tf.j_2
import uf.s_2
import app.peltedor.zentabex.b0_2

/** Holds two lambda bodies; [kind] selects which one runs. */
internal class PeltedorPayloadLambda(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (target as a_2).e.a(p1 as s_2, argument as j_2)
            }
            else -> {
                val builder = p1 as JsonArrayBuilder
                val item = target as STRProductItem?
                val payload = argument as b0_2
                builder.add(
                    buildJsonObject {
                        // A null item still appends an object to the array, just an empty one.
                        item?.serialize(this, payload.b.language, payload.b.country)
                    }
                )
            }
        }
    }
}
