/*
 * Appends one JSON object for a cart entry to a JSON array builder. The product fields come from
 * the entry's item, localized with the feed's language and country. If the entry or its item is
 * null, an empty object is still added.
 */
package app.peltedor.zentabex

import com.fentavio.peltedor.data.managers.product.STRCartItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

class CartItemJsonSerializer(
    val cartItem: STRCartItem?,
    private val feed: PeltedorGroupView
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilder) {
        val config = feed.config
        arrayBuilder.add(
            buildJsonObject {
                // The entry's quantity goes along with the product, so the serialized object
                // carries how many are in the cart.
                cartItem?.let {
                    it.item?.serialize(
                        builder = this,
                        languageCode = config.language,
                        regionCode = config.country,
                        productQuantity = it.quantity,
                    )
                }
            }
        )
    }
}
