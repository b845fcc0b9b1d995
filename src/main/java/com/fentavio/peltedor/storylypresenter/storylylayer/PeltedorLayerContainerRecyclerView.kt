/*
 * Shows the stories of one group item as full-size PeltedorLayerView pages in a horizontal
 * RecyclerView. setupGroupItem fills the stories list, and each assignment to it is diffed against
 * the old list and dispatched to the adapter. The adapter hands each view the group item when it
 * is bound and its own story when it is attached to the window. Only the view at
 * peltedorCurrentIndex gets the container's callback lambdas, so the lateinit callbacks must all
 * be assigned before any view becomes current.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.display.elementAtOrNull
import app.media2.LayerItem
import app.media2.StoryCondition
import app.media2.DaldeLiaItem
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import fi.eventbrokers.sporttipassimobile.R
import java.io.File
import localization.LocalizationManager
import remote.RemoteApplier
import peltedor.ui.PeltedorLayerDiffCallback
import peltedor.ui.PeltedorLayerView
import peltedor.ui.TouchEventListener
import tracker.StorylyTracker
import tracker.SwipeDirection
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The view is built only in code with extra constructor arguments, so the lint check for the
 * standard view constructor is suppressed.
 */
@SuppressLint("ViewConstructor")
internal class PeltedorLayerContainerRecyclerView(
    context: Context,
    private val config: PeltedorConfig,
    peltedorTracker: StorylyTracker,
    private val localizationManager: LocalizationManager
) : RecyclerView(context) {

    /**
     * One shared horizontal, non-reversed instance; right-to-left order comes from the layout
     * direction set in init, not from this manager.
     */
    private val linearLayoutManager by lazy {
        object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {}
    }
    /**
     * Position of the story being played; it starts at 0 and is never checked against
     * stories.size.
     */
    private var peltedorCurrentIndex: Int = 0

    private var groupItem: DaldeLiaItem? = null

    /**
     * Every assignment runs StoriesProperty.afterChange, which diffs old against new and updates
     * the adapter.
     */
    var stories: List<StoryCondition> by StoriesProperty(mutableListOf())

    /**
     * The lateinit lambdas are copied into the current layer view by setCallbacks, which reads
     * every one of them and throws if any is still unassigned.
     */
    internal lateinit var onUserReaction: ((SwipeDirection, LayerItem?, StoryComponent, RemoteApplier, (Boolean) -> Unit) -> Unit)
    internal lateinit var onUserActionClicked: ((LayerItem?, String?, List<STRProductItem>?) -> Unit)
    internal lateinit var onUserInteractionStarted: (() -> Unit)
    internal lateinit var onUserInteractionEnded: (() -> Unit)
    internal lateinit var onUserTouchEvent: ((MotionEvent) -> Unit)
    internal lateinit var onAllLayersAdded: ((Int) -> Unit)
    internal lateinit var onAllLayersLoaded: (() -> Unit)
    internal lateinit var onLayerLoadFail: (() -> Unit)
    internal lateinit var onBufferStart: (() -> Unit)
    internal lateinit var onBufferEnd: (() -> Unit)
    internal lateinit var onMetadataPartsReady: (List<Pair<Int, Float>>) -> Unit
    internal lateinit var onCompleted: (() -> Unit)
    internal lateinit var onLayerLoadBegin: (() -> Unit)
    internal lateinit var onSessionTimeUpdated: ((Long) -> Unit)
    internal lateinit var onNextClick: ((Boolean) -> Unit)
    internal var onWishlistUpdate: ((PeltedorEvent, STRProductItem, onWishlistUpdateSuccess: (STRProductItem) -> Unit, onWishlistUpdateFail: (STRWishlistEventResult) -> Unit) -> Unit)? = null
    /**
     * Unlike the other callbacks, this is wired into every layer view at creation, and it is read
     * when invoked, so assigning it later still takes effect.
     */
    internal var onProductsRequested: ((DaldeLiaItem, StoryCondition) -> Unit)? = null

    /**
     * These three getters return null whenever the current position has no laid-out view, for
     * example before the first layout.
     */
    val currentSwipeActionLayerItem: LayerItem?
        get() = getLayerViewAt(peltedorCurrentIndex)?.currentSwipeActionLayerItem

    val transparentLayersBitmap: Bitmap?
        get() = getLayerViewAt(peltedorCurrentIndex)?.transparentLayersBitmap

    val videoFile: File?
        get() = getLayerViewAt(peltedorCurrentIndex)?.videoFile

    init {
        id = R.id.st_peltedor_layer_container_recycler_view
        setBackgroundColor(Color.TRANSPARENT)

        setOnTouchListener(TouchEventListener(this))

        // A view cache size of 0 keeps off-screen pages out of the position cache, so each page
        // leaving the window goes through onViewDetachedFromWindow and is released.
        setHasFixedSize(true)
        setItemViewCacheSize(0)

        // a11y features
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = ""

        layoutManager = linearLayoutManager

        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        adapter = PeltedorLayerContainerAdapter()

        setLayoutDirection(config.layoutDirection.layoutDirection)
    }

    internal fun getPeltedorCurrentIndex(): Int? = peltedorCurrentIndex

    /**
     * A null index is ignored. The old view loses its callbacks before the index changes. Going
     * from 0 to 2, page 0 is cleared, the list scrolls to 2, and page 2 gets callbacks now if it
     * is already laid out; otherwise onViewAttachedToWindow supplies them once the page is
     * attached.
     */
    internal fun setPeltedorCurrentIndex(integer: Int?) {
        if (integer == null)
            return

        clearCallbacks(getLayerViewAt(peltedorCurrentIndex))

        peltedorCurrentIndex = integer
        layoutManager = linearLayoutManager
        scrollToPosition(integer)

        getLayerViewAt(integer)?.let {
            setCallbacks(it)
        }
    }

    /**
     * A null group becomes an empty list, which the diff turns into removal of every page;
     * otherwise the group's stories are copied into a new list.
     */
    internal fun setupGroupItem(groupItem: DaldeLiaItem?) {
        this.groupItem = groupItem

        stories = groupItem?.stories?.toMutableList() ?: mutableListOf()
    }

    /**
     * findViewByPosition only finds children that are laid out, so off-screen or not-yet-created
     * positions give null.
     */
    fun getLayerViewAt(index: Int?): PeltedorLayerView? {
        if (index == null)
            return null

        val layoutManager = layoutManager as? LinearLayoutManager ?: return null
        return layoutManager.findViewByPosition(index) as? PeltedorLayerView
    }

    inner class PeltedorLayerContainerAdapter :
        Adapter<PeltedorLayerContainerAdapter.PeltedorLayerContainerViewHolder>() {

        inner class PeltedorLayerContainerViewHolder(val layerView: PeltedorLayerView) :
            ViewHolder(layerView)

        override fun getItemCount(): Int {
            return stories.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PeltedorLayerContainerViewHolder {
            // The view's onProductsRequested just forwards to the container's current handler.
            val layerView =
                PeltedorLayerView(this@PeltedorLayerContainerRecyclerView.context, config, localizationManager).apply {
                    onProductsRequested =
                        { requestedDaldeLiaItem, requestedStoryCondition ->
                            this@PeltedorLayerContainerRecyclerView.onProductsRequested?.invoke(
                                requestedDaldeLiaItem,
                                requestedStoryCondition
                            )
                        }
                }

            layerView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            return PeltedorLayerContainerViewHolder(layerView)
        }

        override fun onBindViewHolder(holder: PeltedorLayerContainerViewHolder, position: Int) {
            // Binding only passes the group item; the story itself is bound later, on attach,
            // where the current position is known.
            holder.layerView.setPeltedorGroupItem(groupItem)
        }

        override fun onViewAttachedToWindow(holder: PeltedorLayerContainerViewHolder) {
            val layerView = holder.layerView

            // If no story is found at the holder's position, attach does nothing.
            val story = elementAtOrNull(holder.bindingAdapterPosition, stories) ?: return

            // The holder at the current index is the story being played
            if (peltedorCurrentIndex == holder.bindingAdapterPosition) {
                setCallbacks(layerView)
            }

            layerView.bind(story)
        }

        override fun onViewDetachedFromWindow(holder: PeltedorLayerContainerViewHolder) {
            // The view is released and stripped of callbacks, so a page that has left the window
            // no longer reports to the container.
            holder.layerView.release()

            // Remove previous callback of the holder views
            clearCallbacks(holder.layerView)
        }
    }

    /**
     * Child views are removed from the last index down, so the remaining indices stay valid while
     * the loop runs. Emptying stories afterwards dispatches removals to the adapter.
     */
    fun removeAllLayers() {
        val layoutManager = linearLayoutManager
        for (i in layoutManager.childCount - 1 downTo 0) {
            layoutManager.removeViewAt(i)
        }
        stories = mutableListOf()
    }

    /**
     * Copies the container's current lambdas by value, so reassigning a container callback later
     * does not reach a view that already has its callbacks.
     */
    private fun setCallbacks(it: PeltedorLayerView?) {
        it ?: return

        it.onUserActionClicked = onUserActionClicked
        it.onUserReaction = onUserReaction
        it.onUserInteractionStarted = onUserInteractionStarted
        it.onUserInteractionEnded = onUserInteractionEnded
        it.onMetadataPartsReady = onMetadataPartsReady
        it.onAllLayersAdded = onAllLayersAdded
        it.onAllLayersLoaded = onAllLayersLoaded
        it.onLayerLoadFail = onLayerLoadFail
        it.onBufferStart = onBufferStart
        it.onBufferEnd = onBufferEnd
        it.onNextClick = onNextClick
        it.onSessionTimeUpdated = onSessionTimeUpdated
        it.onCompleted = onCompleted
        it.onLayerLoadBegin = onLayerLoadBegin
        it.onWishlistUpdate = onWishlistUpdate
    }

    /**
     * Nulls the same fifteen callbacks that setCallbacks assigns; a null view is ignored.
     */
    private fun clearCallbacks(it: PeltedorLayerView?) {
        it ?: return

        it.onUserActionClicked = null
        it.onUserReaction = null
        it.onUserInteractionStarted = null
        it.onUserInteractionEnded = null
        it.onMetadataPartsReady = null
        it.onAllLayersAdded = null
        it.onAllLayersLoaded = null
        it.onLayerLoadFail = null
        it.onBufferStart = null
        it.onBufferEnd = null
        it.onNextClick = null
        it.onSessionTimeUpdated = null
        it.onCompleted = null
        it.onLayerLoadBegin = null
        it.onWishlistUpdate = null
    }

    /**
     * afterChange runs after every assignment, even when the new list is equal to the old one. It
     * assumes the adapter is the PeltedorLayerContainerAdapter set in init, and the cast throws if
     * it was replaced.
     */
    private inner class StoriesProperty(initialValue: List<StoryCondition>) : ObservableProperty<List<StoryCondition>>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: List<StoryCondition>, newValue: List<StoryCondition>) {

            val stories = newValue

            val recyclerViewAdapter = (this@PeltedorLayerContainerRecyclerView.adapter as PeltedorLayerContainerAdapter)
            val diffResult = DiffUtil.calculateDiff(PeltedorLayerDiffCallback(oldValue, stories, recyclerViewAdapter))

            diffResult.dispatchUpdatesTo(recyclerViewAdapter)
        }
    }
}
