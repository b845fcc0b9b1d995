/*
 * Appends one JSON object for a product with an explicit quantity. The quantity comes from the
 * constructor rather than from a cart entry, and the output is localized by the feed's language
 * and country.
 */
package app.peltedor.zentabex

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

class ProductQuantityJsonSerializer(
    val item: STRProductItem,
    private val feed: PeltedorGroupView,
    private val quantity: Int
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilder) {
        arrayBuilder.add(
            buildJsonObject {
                // The item is non-nullable, so serialize is called on every invocation, with the
                // quantity given at construction.
                item.serialize(
                    builder = this,
                    languageCode = feed.config.language,
                    regionCode = feed.config.country,
                    productQuantity = quantity,
                )
            }
        )
    }
}
