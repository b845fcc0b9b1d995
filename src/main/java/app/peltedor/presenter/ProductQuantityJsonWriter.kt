/*
 * Appends one JSON object for a product serialized with the owner's language and country. It uses
 * the quantity given at construction rather than one taken from a cart entry.
 */
package app.peltedor.presenter

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

internal class ProductQuantityJsonWriter(private val item: STRProductItem, private val owner: PeltedorPresenter, private val quantity: Int) : (JsonArrayBuilder) -> Unit {
    override fun invoke(productAr: JsonArrayBuilder){
        productAr.add(buildJsonObject {
            item.serialize(this, owner.config.language, owner.config.country, quantity)
        })
    }
}
