/*
 * Every call creates a fresh layer from the host's config and localization manager. It then wires
 * that layer's callbacks back to the host, so dismissal, paging, reactions, loading and completion
 * events are handled by the host.
 */
package app.peltedor.zentabex

import android.content.Context
import com.fentavio.peltedor.zentabex.layer.a_2

/**
 * Factory that creates vertical feed layer.
 */
class ZentaBexLayerFactory(
    private val context: Context,
    private val host: PeltedorGroupView
) : () -> a_2 {
    override fun invoke(): a_2 = a_2(
        context,
        host.config,
        host.localizationManager
    ).apply {
        onDismissed = DismissAction(host)
        onUserTouchEvent = GestureTouchHandler(host)
        // Layer pause requests go to host.onPause, while interaction start calls host.pause. Both
        // resume paths use host.resume.
        onPause = host::onPause
        onResume = host::resume
        onCurrentIndexChanged = PageSelectedAction(host)
        onUserActionClicked = LayerItemHandler(host)
        onUserReaction = UserReactionHandler(host)
        onUserInteractionStarted = host::pause
        onUserInteractionEnded = host::resume
        // These four handlers are assigned without any reference to the host, unlike the
        // host-bound handlers around them.
        onMetadataPartsReady = PartsCheckFunction
        onAllLayersAdded = ProgressUpdater(host)
        onAllLayersLoaded = HideLoadingAction(host)
        onLayerLoadFail = RefreshAction(host)
        onNextClick = RemoteResourceConfig
        onBufferStart = PrimaryApplier
        onBufferEnd = NoOpAction
        // Session time updates and completion are forwarded directly to the host's methods by
        // reference.
        onSessionTimeUpdated = host::onItemSessionTimeUpdated
        onCompleted = host::onItemCompleted
        onLayerLoadBegin = LoadingViewDelayAction(host)
        onProductsRequested = ProductsRequestHandler(host)
        onWishlistUpdate = ProductEventForwarder(host)
    }
}
