/*
 * Shows the stories of one group as a horizontal pager. Assigning `stories`, directly or through
 * setupGroupItem, diffs the old list against the new one into PeltedorGroupAdapter. The adapter
 * creates one full-size PeltedorLayerLoader per page and sets up its story when the page view
 * attaches. The container's callbacks are forwarded only to the layer at peltedorCurrentIndex and
 * are taken off again when the index moves or the view detaches. Scroll states drive playback: a
 * drag pauses, a settle moves the current index and reports it, and a drag released without
 * settling resumes.
 */
package com.fentavio.peltedor.zentabex.layer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a0_2
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import zentabex.PeltedorZentaBexView
import fi.eventbrokers.sporttipassimobile.R
import gestures.HorizontalSwipeHelper
import app.peltedor.feed.HorizontalScrollTouchListener
import app.peltedor.feed.HorizontalSwipeDismissListener
import app.peltedor.feed.LayerTouchHandler
import app.peltedor.feed.StoryDiffCallback
import app.peltedor.feed.PeltedorLayerLoader
import localization.LocalizationManager
import app.media2.StoryCondition
import app.media2.DaldeLiaItem
import model.StoryItem
import remote.RemoteApplier
import tracking.StorylyTracker
import tracking.SwipeDirection
import util.elementAtOrNull
import util.isLtr
import views.ViewCleaner
import kotlin.properties.Delegates

@SuppressLint("ViewConstructor")
internal class ReelsLayerContainerRecyclerView(
    context: Context,
    private val config: PeltedorZentaBexConfig,
    private val localizationManager: LocalizationManager
) : RecyclerView(context) {
    /**
     * Null assignments are ignored, so the field keeps its last non-null value. The old layer must
     * be detached before the field is overwritten, or it would keep firing the container's
     * callbacks.
     */
    internal var peltedorCurrentIndex: Int? = 0
        set(value) {
            // A null value returns before any layer is touched, so the callbacks and the scroll
            // position stay as they were.
            value ?: return

            // remove listener for previous layer
            detachCallbacks(getLayerViewAt(field))

            // track peltedorCurrentIndex
            field = value

            // reattach the linear layout manager
            layoutManager = linearLayoutManager

            // set callbacks to the story layer in this position
            setCallbacks(
                getLayerViewAt(value)
            )

            // Scroll to given position
            m0(value)
        }

    /**
     * Created on first access, which happens in init, and the same instance is reassigned by the
     * index setter.
     */
    private val linearLayoutManager by lazy {
        @Suppress("LeakingThis")
        ReelsLinearLayoutManager(this)
    }

    /**
     * Fires only when `stories` is assigned, so mutating the list in place sends no update to the
     * adapter.
     */
    private val storiesDelegate = Delegates.observable(
        mutableListOf<StoryCondition>()
    ) { _, old, new ->
        with(adapter as PeltedorGroupAdapter) {
            // The cast throws if the adapter has been replaced by something other than a
            // PeltedorGroupAdapter.
            DiffUtil.calculateDiff(StoryDiffCallback(old, new, this)).dispatchUpdatesTo(this)
        }
    }

    /**
     * Handed to every layer in onBindViewHolder.
     */
    internal var peltedorGroupItem: DaldeLiaItem? = null

    /**
     * Backed by storiesDelegate, so each assignment diffs the old list against the new one.
     */
    var stories: MutableList<StoryCondition> by storiesDelegate

    /**
     * The lateinit callbacks must be assigned before setCallbacks or onScrollStateChanged reads
     * them, because reading an unset one throws UninitializedPropertyAccessException.
     */
    internal lateinit var onDismissed: () -> Unit
    internal lateinit var onSessionTimeUpdated: (Long) -> Unit
    internal lateinit var onLayerLoadBegin: () -> Unit
    internal lateinit var onCompleted: () -> Unit
    internal lateinit var onNextClick: (fromClick: Boolean) -> Unit
    internal lateinit var onCurrentIndexChanged: (Int) -> Unit
    internal lateinit var onUserTouchEvent: (MotionEvent) -> Unit
    /**
     * Read in onCreateViewHolder, so it must be set before the first page is created.
     */
    lateinit var peltedorTracker: StorylyTracker

    //region Component Callbacks
    internal lateinit var onPause: () -> Unit
    internal lateinit var onResume: () -> Unit
    /**
     * Nullable and forwarded as is, so null leaves the current layer with no wishlist handler.
     */
    internal var onWishlistUpdate: ((PeltedorEvent, STRProductItem, (STRProductItem?) -> Unit, (STRWishlistEventResult) -> Unit) -> Unit)? =
        null
    /**
     * Not forwarded by setCallbacks. Each loader gets a ProductsRequestListener for this container
     * when it is created.
     */
    internal var onProductsRequested: ((DaldeLiaItem, StoryCondition) -> Unit)? = null
    internal lateinit var onUserActionClicked: (StoryItem, String?, List<STRProductItem>?) -> Unit
    internal lateinit var onUserReaction: (SwipeDirection, StoryItem, StoryComponent, RemoteApplier, (Boolean) -> Unit) -> Unit
    internal lateinit var onUserInteractionStarted: () -> Unit
    internal lateinit var onUserInteractionEnded: () -> Unit
    internal lateinit var onAllLayersAdded: (Int) -> Unit
    internal lateinit var onMetadataPartsReady: (List<Pair<Int, Float>>) -> Unit
    internal lateinit var onAllLayersLoaded: () -> Unit
    internal lateinit var onLayerLoadFail: () -> Unit
    internal lateinit var onBufferStart: () -> Unit
    internal lateinit var onBufferEnd: () -> Unit

    //endregion

    init {
        //region Bootstrap View
        id = R.id.st_peltedor_group_recycler_view
        setBackgroundColor(Color.TRANSPARENT)
        // The pager's size does not depend on how many stories the adapter holds.
        setHasFixedSize(true)
        // No off-screen page views are held in the item view cache.
        setItemViewCacheSize(0)
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        contentDescription = ""
        //endregion

        //region Adapter
        this.layoutManager = linearLayoutManager

        this.isVerticalScrollBarEnabled = false
        this.isHorizontalScrollBarEnabled = false

        // Starts inactive and is cleared again whenever a page ends up fully visible.
        this.horizontalScrollActive = false

        // Must stay a PeltedorGroupAdapter, because storiesDelegate casts the adapter to that type
        // on every assignment.
        this.adapter = PeltedorGroupAdapter()

        // snap helper
        a0_2().a(this)
        //endregion

        // set layout direction
        layoutDirection = config.layoutDirection.layoutDirection
    }

    /**
     * Runs on every attach. It walks the ancestor chain to choose between two touch setups.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        var viewParent: ViewParent? = this.parent
        while (viewParent is View) {
            if (viewParent is PeltedorZentaBexView) {
                setOnTouchListener(HorizontalScrollTouchListener(this@ReelsLayerContainerRecyclerView))
                return // return without creating a HorizontalSwipeHelper
            }
            viewParent = viewParent.parent
        }

        // When no PeltedorZentaBexView ancestor exists, a swipe helper is built with touch and
        // dismiss handlers bound to this container.
        val swipeListener = HorizontalSwipeHelper(this)
        swipeListener.touchHandler = LayerTouchHandler(this@ReelsLayerContainerRecyclerView)
        swipeListener.dismissListener =
            HorizontalSwipeDismissListener(this@ReelsLayerContainerRecyclerView)
    }

    //region Callbacks
    @Suppress("LocalVariableName")
    private fun setCallbacks(peltedorLayer: PeltedorLayerLoader?) {
        // A missing layer, for example a page that is not laid out yet, gets nothing.
        peltedorLayer ?: return

        // Sets the same 15 callbacks that detachCallbacks clears, so any callback added here must
        // be cleared there too.
        peltedorLayer.apply {
            onUserActionClicked = this@ReelsLayerContainerRecyclerView.onUserActionClicked
            onUserReaction = this@ReelsLayerContainerRecyclerView.onUserReaction
            onUserInteractionStarted =
                this@ReelsLayerContainerRecyclerView.onUserInteractionStarted
            onUserInteractionEnded = this@ReelsLayerContainerRecyclerView.onUserInteractionEnded
            onMetadataPartsReady = this@ReelsLayerContainerRecyclerView.onMetadataPartsReady
            onAllLayersAdded = this@ReelsLayerContainerRecyclerView.onAllLayersAdded
            onAllLayersLoaded = this@ReelsLayerContainerRecyclerView.onAllLayersLoaded
            onLayerLoadFail = this@ReelsLayerContainerRecyclerView.onLayerLoadFail
            onBufferStart = this@ReelsLayerContainerRecyclerView.onBufferStart
            onBufferEnd = this@ReelsLayerContainerRecyclerView.onBufferEnd
            onNextClick = this@ReelsLayerContainerRecyclerView.onNextClick
            onSessionTimeUpdated = this@ReelsLayerContainerRecyclerView.onSessionTimeUpdated
            onCompleted = this@ReelsLayerContainerRecyclerView.onCompleted
            onLayerLoadBegin = this@ReelsLayerContainerRecyclerView.onLayerLoadBegin
            onWishlistUpdate = this@ReelsLayerContainerRecyclerView.onWishlistUpdate
        }
    }

    /**
     * Clears every reference set by setCallbacks, so a layer that is no longer current cannot call
     * back into this container.
     */
    private fun detachCallbacks(previousPeltedorLayer: PeltedorLayerLoader?) {
        previousPeltedorLayer ?: return

        previousPeltedorLayer.apply {
            onUserActionClicked = null
            onUserReaction = null
            onUserInteractionStarted = null
            onUserInteractionEnded = null
            onMetadataPartsReady = null
            onAllLayersAdded = null
            onAllLayersLoaded = null
            onLayerLoadFail = null
            onBufferStart = null
            onBufferEnd = null
            onNextClick = null
            onSessionTimeUpdated = null
            onCompleted = null
            onLayerLoadBegin = null
            onWishlistUpdate = null
        }
    }
    //endregion

    fun clearStories() {
        // The views are removed first, then the empty list diffs every remaining item away.
        linearLayoutManager.removeAllViews()
        stories = mutableListOf()
    }

    //region scrollListener
    private var scrollState = SCROLL_STATE_IDLE
    /**
     * Cleared once a page is fully visible or a settle ends.
     */
    internal var horizontalScrollActive = false

    /**
     * Uses the previous scrollState to interpret IDLE. DRAGGING then SETTLING then IDLE moves the
     * index, while DRAGGING then IDLE only resumes.
     */
    override fun onScrollStateChanged(state: Int) {
        when (state) {
            SCROLL_STATE_DRAGGING -> {
                // With a single story there is nothing to page to, so playback is not paused.
                if (this@ReelsLayerContainerRecyclerView.stories.size > 1) {
                    onPause()
                }
            }

            SCROLL_STATE_IDLE -> {
                for (child in this.children) {
                    // Each child is passed to ViewCleaner once scrolling stops.
                    ViewCleaner.clean(child)
                }
                // horizontal scroll stays active only while no item is completely visible
                if ((this.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() != -1) {
                    // A layout manager that is not a LinearLayoutManager yields null, which also
                    // differs from -1 and clears the flag.
                    this.horizontalScrollActive = false
                }

                // A drag released without settling resumes the story it paused.
                if (this.scrollState == SCROLL_STATE_DRAGGING &&
                    this@ReelsLayerContainerRecyclerView.stories.size > 1
                ) {
                    onResume()
                }

                if (this.scrollState == SCROLL_STATE_SETTLING) {
                    // Uses L0 in left-to-right layouts and M0 otherwise. A -1 result returns
                    // early, which also skips the scrollState update at the end.
                    val newIndex = ((this.layoutManager as? LinearLayoutManager)?.run {
                        if (isLtr(this@ReelsLayerContainerRecyclerView)) {
                            L0()
                        } else {
                            M0()
                        }
                    }?.takeIf { it != -1 }) ?: return
                    // Runs the setter, which moves the callbacks to the new layer and scrolls to
                    // it.
                    peltedorCurrentIndex = newIndex
                    when (peltedorCurrentIndex) {
                        newIndex -> {
                            // Matches the pause on drag, which also applies only with more than
                            // one story.
                            if (this@ReelsLayerContainerRecyclerView.stories.size > 1) {
                                onResume()
                            }
                        }
                        else -> peltedorCurrentIndex = newIndex
                    }
                    // Reports the settled index to the owner.
                    peltedorCurrentIndex?.let { onCurrentIndexChanged(it) }

                    // reset horizontal scroll active value
                    this.horizontalScrollActive = false
                }
            }

            SCROLL_STATE_SETTLING -> {
                this.scrollState = state
            }

            else -> Unit
        }

        // Records the state so the next call knows which state it came from.
        this.scrollState = state
    }
    //endregion

    internal fun getLayerViewAt(position: Int?): PeltedorLayerLoader? =
        (layoutManager as? LinearLayoutManager)?.q(position ?: return null) as? PeltedorLayerLoader

    /**
     * Does nothing when no layer is found at the current index.
     */
    fun setLayerVisibility(stop: Boolean) {
        getLayerViewAt(peltedorCurrentIndex)?.setLayerVisibility(stop)
    }

    /**
     * The group is stored before the list is assigned, so holders bound after the diff receive the
     * new group.
     */
    internal fun setupGroupItem(group: DaldeLiaItem?) {
        peltedorGroupItem = group
        // Copies the group's stories into a new list, and a null group or null stories yields an
        // empty pager.
        stories = group?.stories?.toMutableList() ?: mutableListOf()
    }

    /**
     * Creates a page per story, sets the story up on attach and resets the page on detach.
     */
    inner class PeltedorGroupAdapter : RecyclerView.Adapter<PeltedorGroupAdapter.LayerViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerViewHolder {
            // throws if the tracker has not been set
            this@ReelsLayerContainerRecyclerView.peltedorTracker
            // Reads the tracker first, so a missing tracker throws before any loader is built.
            return LayerViewHolder(
                PeltedorLayerLoader(
                    context = this@ReelsLayerContainerRecyclerView.context,
                    config = this@ReelsLayerContainerRecyclerView.config,
                    localizationManager = this@ReelsLayerContainerRecyclerView.localizationManager,
                ).apply {
                    onProductsRequested = ProductsRequestListener(this@ReelsLayerContainerRecyclerView)
                    // Builds ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT) by reflection, so
                    // each page fills the pager.
                    layoutParams = ViewGroup.LayoutParams::class.java.getConstructor(
                        Int::class.java,
                        Int::class.java
                    ).newInstance(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            )
        }

        /**
         * Reads the current `stories`, which storiesDelegate keeps in step with the dispatched
         * diff.
         */
        override fun getItemCount(): Int = stories.size

        /**
         * The story is set up on attach rather than on bind.
         */
        override fun onViewAttachedToWindow(holder: LayerViewHolder) {
            // If holder.b() is outside the stories list, the page is left without a story and
            // without callbacks.
            val item = elementAtOrNull(holder.b(), this@ReelsLayerContainerRecyclerView.stories)
                ?: return

            // Other attached pages, such as a neighbour partly shown during a drag, get no
            // callbacks.
            if (peltedorCurrentIndex == holder.b()) {
                // attach callbacks only to the layer at the current index
                setCallbacks(holder.layerView)
            }
            // Loads the story each time the page attaches.
            holder.layerView.setupStory(item)
        }

        /**
         * Binding only passes the group item, because the story itself is set up on attach.
         */
        override fun onBindViewHolder(holder: LayerViewHolder, position: Int) {
            holder.layerView.peltedorGroupItem = peltedorGroupItem
        }

        override fun onViewDetachedFromWindow(holder: LayerViewHolder) {
            val storiesLayerLoader = holder.layerView
            // Reset runs before the callbacks are cleared, so any callbacks the reset triggers
            // still reach the container.
            storiesLayerLoader.reset()
            detachCallbacks(storiesLayerLoader)
        }

        /**
         * Wraps the loader so the adapter can reach it without casting itemView.
         */
        inner class LayerViewHolder(
            val layerView: PeltedorLayerLoader
        ) : RecyclerView.ViewHolder(layerView)
    }
}
