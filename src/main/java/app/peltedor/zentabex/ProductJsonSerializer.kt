/*
 * Adds one JSON object to an array builder and fills it through the product item's own serialize
 * call. A null item still yields an empty object.
 */
package app.peltedor.zentabex

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

class ProductJsonSerializer(
    val item: STRProductItem?,
    private val feed: PeltedorGroupView
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilder) {
        // The config is read on each invoke, not at construction, so language or country changes
        // made later are picked up.
        val config = feed.config
        arrayBuilder.add(
            buildJsonObject {
                item?.serialize(
                    builder = this,
                    languageCode = config.language,
                    regionCode = config.country
                )
            }
        )
    }
}
