/*
 * Appends to a JSON array one object built only from the list's first product, serialized with the
 * owner's configured language and country.
 */
package app.peltedor.presenter

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

internal class FirstProductJsonWriter(private val items: List<STRProductItem>?, private val owner: PeltedorPresenter) : (JsonArrayBuilder) -> Unit {
    override fun invoke(productAr: JsonArrayBuilder){
        productAr.add(buildJsonObject {
            // A null or empty list still adds an empty object.
            items?.firstOrNull()
                ?.serialize(this, owner.config.language, owner.config.country)
        })
    }
}
