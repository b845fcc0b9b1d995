/*
 * Appends one JSON object for a non-null product, passing the object builder to its serialize call
 * with the owner's configured language and country.
 */
package app.peltedor.presenter

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

internal class ProductItemJsonWriter(private val item: STRProductItem, private val owner: PeltedorPresenter) : (JsonArrayBuilder) -> Unit {
    override fun invoke(productAr: JsonArrayBuilder){
        productAr.add(buildJsonObject {
            item.serialize(this, owner.config.language, owner.config.country)
        })
    }
}
