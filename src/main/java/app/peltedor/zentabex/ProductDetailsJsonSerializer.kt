/*
 * Appends one JSON object for a product item to an array builder, localized with the feed's
 * language and country. The config is read at the moment of invocation.
 */
package app.peltedor.zentabex

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

class ProductDetailsJsonSerializer(
    val item: STRProductItem?,
    private val feed: PeltedorGroupView
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilder) {
        val config = feed.config
        arrayBuilder.add(
            buildJsonObject {
                // No quantity is passed here. A null item leaves the added object empty rather
                // than skipping the add.
                item?.serialize(
                    builder = this,
                    languageCode = config.language,
                    regionCode = config.country
                )
            }
        )
    }
}
