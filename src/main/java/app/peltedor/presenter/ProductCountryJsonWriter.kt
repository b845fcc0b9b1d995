/*
 * Appends one JSON object for a possibly null product, serialized with the owner's language and
 * country; a null product leaves the object empty.
 */
package app.peltedor.presenter

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

internal class ProductCountryJsonWriter(private val item: STRProductItem?, private val owner: PeltedorPresenter) : (JsonArrayBuilder) -> Unit {
    override fun invoke(productAr: JsonArrayBuilder){
        productAr.add(buildJsonObject {
            item?.serialize(this, owner.config.language, owner.config.country)
        })
    }
}
