/*
 * Appends one JSON object for a cart entry to an array builder, passing the object builder to the
 * item's serialize call with the owner's language, country and the entry's quantity.
 */
package app.peltedor.presenter

import com.fentavio.peltedor.data.managers.product.STRCartItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

internal class CartItemJsonWriter(private val cartItem: STRCartItem?, private val owner: PeltedorPresenter) : (JsonArrayBuilder) -> Unit {
    override fun invoke(cartItemAr: JsonArrayBuilder){
        // An object is added even when the entry or its item is null, leaving it empty.
        cartItemAr.add(buildJsonObject {
            cartItem?.let {
                it.item?.serialize(this,owner.config.language, owner.config.country, it.quantity)
            }
        })
    }
}
