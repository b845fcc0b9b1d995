/*
 * Builds a fresh layer container view on each call and wires every callback slot to the presenter
 * it was given. Navigation, session time and completion go to owner methods, and touch events go
 * to the screenshot detector. Clicks and reactions go to the tracker, and interaction start and
 * end call the owner's pause and resume. Loading, buffering, product and wishlist events go to
 * small action objects built around the owner. Nothing is cached, so each returned view is
 * separately bound.
 */
package app.peltedor.presenter

import android.content.Context
import com.fentavio.peltedor.storylypresenter.storylylayer.PeltedorLayerContainerRecyclerView

internal class LayerViewFactory(
    private val context: Context,
    private val owner: PeltedorPresenter
) : () -> PeltedorLayerContainerRecyclerView {

    override fun invoke(): PeltedorLayerContainerRecyclerView {
        val properties = PeltedorLayerContainerRecyclerView.storiesProperties
        val myStories = PeltedorLayerContainerRecyclerView(context, owner.config, owner.tracker, owner.localizationManager)
        myStories.onNextClick =
            { skipToNext -> owner::onNextClick.invoke(skipToNext) }
        myStories.onSessionTimeUpdated =
            { timeSecond -> owner::onItemSessionTimeUpdated.invoke(timeSecond) }
        myStories.onCompleted = { owner::onItemCompleted.invoke() }
        myStories.onLayerLoadBegin = { owner.loadingManager.show() }
        myStories.onNextClick =
            { skipToNext -> owner::onNextClick.invoke(skipToNext) }
        myStories.onUserTouchEvent = { myStories, motionEvent ->
            owner.screenShotDetector.handleUserTouch(myStories, motionEvent)
        }
        // The swipe order id is read and advanced on the session of the component's daldeLia; when
        // daldeLia or its session is null, 0 is sent and no counter moves.
        myStories.onUserActionClicked = { storyComponent, clickAction, clickUrl, clickUrlType, originSource ->
            owner.tracker.trackClickEvent(
                storyComponent.daldeLia,
                storyComponent.story,
                storyComponent.daldeLia?.session?.getAndIncrementSwipeOrderId() ?: 0,
                clickAction,
                clickUrl,
                clickUrlType,
                originSource
            )
        }
        // The tracker takes the reaction item before the click action, which is the reverse of the
        // order in which this callback receives them.
        myStories.onUserReaction = { createStoryComponent: StoryComponent?, reactionClickAction: com.fentavio.peltedor.analytics.ReactionClickAction?, reactionItem: StoryShopReactionOption?, originSource: com.fentavio.peltedor.analytics.OriginSource? ->
            owner.tracker.trackReactionClickEvent(
                createStoryComponent,
                reactionItem,
                reactionClickAction,
                originSource
            )
        }
        myStories.onUserInteractionStarted = { owner.pause() }
        myStories.onUserInteractionEnded = { owner.resume() }
        // A new ProgressDrawableUpdater is built on every call and invoked at once; the handlers
        // set below follow the same pattern, so any state they need lives in the owner.
        myStories.onMetadataPartsReady = { storyComponent, onMetadataPartsReady, carouselCardComponent ->
            ProgressDrawableUpdater(owner)(storyComponent, onMetadataPartsReady, carouselCardComponent)
        }
        myStories.onAllLayersAdded = {
            ProductIndexHandler(owner)(it)
        }
        myStories.onAllLayersLoaded = { LoadingHideAction(owner).invoke() }
        myStories.onLayerLoadFail = { it -> LayerLoadFailAction(owner).invoke(it) }
        // The buffer-start argument is ignored because HeaderStartedAction takes no input.
        myStories.onBufferStart = { it ->
            HeaderStartedAction(owner).invoke()
        }
        myStories.onBufferEnd = { it ->
            BufferEndAction(owner).invoke(it)
        }
        // The view's callback is wrapped and handed to the action, so whatever list the action
        // delivers reaches the view.
        myStories.onProductsRequested = { callback ->
            ProductsRequestedAction(owner).invoke { list -> callback(list) }
        }
        myStories.onWishlistUpdate = { it, isAdded ->
            ProductEventAction(owner).invoke(it,isAdded)
        }
        return myStories
    }
}
