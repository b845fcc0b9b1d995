/*
 * Runs one of two callback bodies behind a single function type, chosen by lambdaId on each call.
 * Id 0 passes a layer event and a story layer to the story layer view's event handler. Every other
 * id appends a product serialized to JSON into an array builder.
 */
package app.peltedor

import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject
import productfeed.ProductFeedManager
import storyevent.LayerEvent
import storymodel.StoryLayer
import storyview.StoryLayerView

// Shared lambda class; lambdaId selects which of the merged lambda bodies runs.
public class ProductJsonLambda(
    targetInstance: Any?,
    lambdaId: Int,
    capturedValue: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {
    public val lambdaId: Int = lambdaId
    public val receiver: Any? = targetInstance
    public val captured: Any? = capturedValue

    override fun invoke(event: Any?) {
        if (lambdaId == 0) {
            val eventObj = event as LayerEvent
            val viewModel = receiver as StoryLayerView
            val itemRef = captured as StoryLayer
            viewModel.eventHandler.handle(eventObj, itemRef)
            return
        }

        // Any lambdaId other than 0 reaches this branch, so these casts throw ClassCastException
        // if the values were built for the layer-event body.
        val eventObj = event as JsonArrayBuilder
        val targetObj = receiver as STRProductItem
        val dataRef = captured as ProductFeedManager
        val config: STRConfig = dataRef.config
        eventObj.add(buildJsonObject {
            targetObj.serialize(this, config.language, config.country)
        })
    }
}
