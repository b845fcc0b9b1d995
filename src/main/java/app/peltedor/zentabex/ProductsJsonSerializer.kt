/*
 * Appends a single JSON object built only from the first product in the list. It is localized by
 * the host's language and country.
 */
package app.peltedor.zentabex

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

class ProductsJsonSerializer(
    val products: List<STRProductItem>?,
    private val host: PeltedorGroupView
) : (JsonArrayBuilder) -> Unit {
    override operator fun invoke(arrayBuilder: JsonArrayBuilder) {
        arrayBuilder.add(
            buildJsonObject {
                // A null or empty list still adds an empty object, and any products after the
                // first are ignored.
                products?.firstOrNull()?.serialize(
                    builder = this,
                    languageCode = host.config.language,
                    regionCode = host.config.country
                )
            }
        )
    }
}
