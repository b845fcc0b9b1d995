/*
 * A vertical RecyclerView that shows one PeltedorGroupView per DaldeLiaItem and tracks which group
 * is selected. Assigning peltedorGroupItems runs PeltedorGroupItemsObserver, which adjusts
 * selectedGroupIndex and passes a diff to the adapter. Assigning selectedPeltedorGroupIndex
 * deselects the old group view and hands the cart and the shown callback to the new one. Z reacts
 * to scroll states: dragging pauses the current group, and settling on another position reports a
 * swipe to the tracker and moves the selection. The tracker and the lateinit callbacks must be set
 * before the adapter creates its first view holder, because n reads them.
 */
package com.fentavio.peltedor.zentabex.group

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a0_2
import bl0.c0_2
import bl0.g0_2
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.DaldeLia
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import f3.g_2
import app.peltedor.zentabex.PeltedorGroupView
import fi.eventbrokers.sporttipassimobile.R
import app.view.i0_2
import localization.LocalizationManager
import app.media2.StoryCondition
import app.media2.DaldeLiaItem
import tracking.StorylyTracker
import tracking.SwipeDirection
import ui.notifyScrollIdle
import util.elementAtOrNull
import util.isLtr

/**
 * ViewConstructor lint is suppressed because the only constructor takes config and
 * localizationManager, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class ReelsGroupRecyclerView(
    context: Context,
    private val config: PeltedorZentaBexConfig,
    private val localizationManager: LocalizationManager,
) : RecyclerView(context, null) {

    /**
     * Lazy, so the setter of selectedPeltedorGroupIndex reassigns this same instance rather than
     * creating a new one.
     */
    private val linearLayoutManager by lazy {
        object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {}
    }

    @JvmSynthetic
    lateinit var backgroundLayout: FrameLayout

    /**
     * Must be set before the first view holder is created, since each new PeltedorGroupView
     * receives it, and before a settled swipe is reported.
     */
    @JvmSynthetic
    lateinit var peltedorTracker: StorylyTracker

    @JvmSynthetic
    internal lateinit var onClosed: () -> Unit

    /**
     * Invoked when scrolling settles on a different group, before the swipe event is sent and the
     * selection moves.
     */
    @JvmSynthetic
    internal var onSwipe: (() -> Unit)? = null

    /**
     * This and the other callbacks are copied into each PeltedorGroupView when n creates it, so
     * replacing one later leaves views that already exist unchanged.
     */
    @JvmSynthetic
    internal var onPeltedorGroupStart: ((DaldeLiaItem) -> Unit)? = null

    @JvmSynthetic
    @set:JvmSynthetic
    internal lateinit var onPeltedorActionClicked: (Story) -> Unit

    @JvmSynthetic
    @set:JvmSynthetic
    internal lateinit var onStoryLayerInteraction: (DaldeLia, Story, StoryComponent) -> Unit

    /**
     * Fired by the selection setter on every valid assignment, including reassigning the current
     * index.
     */
    @JvmSynthetic
    @set:JvmSynthetic
    internal lateinit var onPeltedorGroupShown: (DaldeLiaItem) -> Unit

    // Backing index; updated directly when the group list changes so that no re-selection happens.
    @JvmField
    internal var selectedGroupIndex: Int = 0

    /**
     * Null or out-of-range values are ignored. The old group is deselected before the index
     * changes, then the new group gets the cart, onPeltedorGroupShown and onSelected, in that
     * order.
     */
    var selectedPeltedorGroupIndex: Int?
        @JvmSynthetic
        get() = selectedGroupIndex
        @JvmSynthetic
        set(value) {
            // Reassigning the current index still runs the whole sequence: the same view is
            // deselected, then selected again.
            if (value != null && value.elementAtOrNull(peltedorGroupItems) != null) {
                // Runs before selectedGroupIndex is overwritten, so the old group view is the one
                // deselected.
                findGroupView(selectedGroupIndex)?.onDeselected()
                selectedGroupIndex = value
                layoutManager = linearLayoutManager
                m0(value)
                // Each of these steps is skipped when findGroupView returns null for the new
                // index.
                findGroupView(selectedPeltedorGroupIndex)?.cart = cart
                findGroupView(selectedPeltedorGroupIndex)?.peltedorGroupItem?.let {
                    onPeltedorGroupShown.invoke(it)
                }
                findGroupView(selectedPeltedorGroupIndex)?.onSelected()
            }
        }

    /**
     * The list starts empty. Every assignment, even of an equal list, triggers the observer's
     * selection shift and diff.
     */
    @get:JvmSynthetic
    @set:JvmSynthetic
    var peltedorGroupItems: List<DaldeLiaItem> by PeltedorGroupItemsObserver(ArrayList(), this)

    @JvmSynthetic
    @set:JvmSynthetic
    var cart: STRCart? = null
        set(value) {
            // Only the selected group view is updated here; other views receive the cart when l
            // binds them.
            field = value
            findGroupView(selectedPeltedorGroupIndex)?.cart = field
        }

    @JvmSynthetic
    internal var onProductsRequested: ((DaldeLiaItem, StoryCondition) -> Unit)? = null

    @JvmSynthetic
    internal var onWishlistUpdate: ((
        event: PeltedorEvent,
        product: STRProductItem,
        onWishlistUpdateSuccess: (STRProductItem) -> Unit,
        onWishlistUpdateError: (STRWishlistEventResult) -> Unit
    ) -> Unit)? = null

    @JvmSynthetic
    internal lateinit var onStoryConditionCheck: (StoryCondition) -> Boolean

    @JvmSynthetic
    internal lateinit var onDismissed: () -> Unit

    @JvmSynthetic
    internal lateinit var onCompleted: () -> Unit

    /**
     * The previous scroll state. Z compares it with the new state to tell an idle that follows
     * settling from other idles.
     */
    private var scrollState = SCROLL_STATE_IDLE

    val state: PeltedorGroupView.State?
        get() {
            // Null when no group view is found for the selected index.
            return findGroupView(selectedPeltedorGroupIndex)?.currentState
        }

    init {
        id = R.id.st_peltedor_group_recycler_view
        setBackgroundColor(Color.TRANSPARENT)
        setHasFixedSize(true)
        // With no view cache, group views that leave the screen are rebound through l when they
        // come back, so their staged item is refreshed.
        setItemViewCacheSize(0)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = ""
        layoutManager = linearLayoutManager
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        adapter = PeltedorGroupAdapter()
        a0_2().a(this)

        layoutDirection = config.layoutDirection.layoutDirection

        if (Build.VERSION.SDK_INT >= 35) {
            i0_2.d_2.l(this, g_2())
        }
    }

    @JvmSynthetic
    fun resumeCurrentGroup() {
        findGroupView(selectedPeltedorGroupIndex)?.resume()
    }

    @JvmSynthetic
    fun pauseCurrentGroup() {
        findGroupView(selectedPeltedorGroupIndex)?.pause()
    }

    @JvmSynthetic
    fun findGroupView(position: Int?): PeltedorGroupView? {
        if (position == null) {
            return null
        }
        // Returns null when the layout manager is not a LinearLayoutManager or the child found is
        // not a PeltedorGroupView.
        return (layoutManager as? LinearLayoutManager)?.q(position) as? PeltedorGroupView
    }

    override fun Z(state: Int) {
        when (state) {
            SCROLL_STATE_IDLE -> {
                // Every child view is notified on each idle, whether or not a swipe happened.
                for (child in children) {
                    notifyScrollIdle(child)
                }

                // Only an idle that follows settling counts as a finished swipe; an idle reached
                // straight after dragging takes the else branch.
                if (scrollState == SCROLL_STATE_SETTLING) {
                    // Picks L0 or M0 depending on layout direction; a NO_POSITION result returns
                    // from Z at once, so the group is not resumed.
                    val index = (layoutManager as? LinearLayoutManager)?.let {
                        if (isLtr(this)) it.L0() else it.M0()
                    }?.takeIf { it != RecyclerView.NO_POSITION } ?: return

                    val peltedorGroupView = findGroupView(index)
                    if (selectedPeltedorGroupIndex == null || index != selectedPeltedorGroupIndex) {
                        onSwipe?.invoke()

                        // A missing item or story returns early, before the event is sent and
                        // before the selection moves.
                        val daldeLiaItem = selectedPeltedorGroupIndex?.elementAtOrNull(peltedorGroupItems) ?: return
                        val targetDaldeLiaItem = index.elementAtOrNull(peltedorGroupItems) ?: return
                        val targetStoryItem = targetDaldeLiaItem.stories.elementAtOrNull(
                            targetDaldeLiaItem.currentStoryIndex()
                        ) ?: return

                        // For example, with selection 2, settling at 3 gives NextSwiped and
                        // settling at 1 gives PreviousSwiped.
                        val direction = when {
                            index > (selectedPeltedorGroupIndex ?: return) -> SwipeDirection.NextSwiped
                            else -> SwipeDirection.PreviousSwiped
                        }

                        val targetDaldeLiaId = peltedorTracker.daldeLiaIdJson(targetDaldeLiaItem)
                        val targetStoryId = peltedorTracker.storyIdJson(targetStoryItem)
                        // The event is attributed to the group being left and its current story,
                        // with the target group and story ids appended as attributes.
                        peltedorTracker.sendEvent(
                            direction,
                            daldeLiaItem,
                            daldeLiaItem.currentStory,
                            appendAttributes = g0_2().apply {
                                b(targetDaldeLiaId ?: c0_2, "target_story_group_id")
                                b(targetStoryId ?: c0_2, "target_story_id")
                            }.a(),
                        )

                        // Goes through the selection setter, so the old group is deselected and
                        // the new one gets the cart, the shown callback and onSelected.
                        selectedPeltedorGroupIndex = index
                    } else {
                        peltedorGroupView?.onSwipeCancelled()
                    }

                    // Runs after the selection change, so when the swipe succeeded it resumes the
                    // newly selected group.
                    resumeCurrentGroup()
                } else {
                    val groupIndex = selectedPeltedorGroupIndex ?: return
                    // Only groups strictly between the first and the last get onSwipeCancelled;
                    // with 5 items that means indices 1 to 3.
                    if (groupIndex > 0 && groupIndex < peltedorGroupItems.size - 1) {
                        findGroupView(selectedPeltedorGroupIndex)?.onSwipeCancelled()
                    }
                    resumeCurrentGroup()
                }
            }

            SCROLL_STATE_DRAGGING -> {
                // The current group stays paused until a later idle state resumes it.
                pauseCurrentGroup()

                findGroupView(selectedPeltedorGroupIndex)?.actionManager?.onSwipeStarted()
            }
        }
        // Reached only when no early return fired above.
        scrollState = state
    }

    inner class PeltedorGroupAdapter : RecyclerView.Adapter<PeltedorGroupAdapter.PeltedorGroupViewHolder>() {
        /**
         * One page per group item.
         */
        override fun d(): Int = peltedorGroupItems.size

        /**
         * Each holder gets a new PeltedorGroupView that fills its parent (-1 is match_parent in
         * both dimensions). Its listeners wrap this recycler view, and its other callbacks are
         * copied from it.
         */
        override fun n(group: ViewGroup, position: Int): PeltedorGroupViewHolder {
            return PeltedorGroupViewHolder(
                PeltedorGroupView(group.context, peltedorTracker, config, localizationManager).apply {
                    layoutParams = RelativeLayout.LayoutParams(-1, -1)

                    onClosed = OnClosedListener(this@ReelsGroupRecyclerView)
                    onBottomSheetDrag = OnBottomSheetDragListener(this@ReelsGroupRecyclerView)
                    onDismissed = OnDismissedListener(this@ReelsGroupRecyclerView)
                    onPeltedorActionClicked = this@ReelsGroupRecyclerView.onPeltedorActionClicked
                    onStoryLayerInteraction = this@ReelsGroupRecyclerView.onStoryLayerInteraction
                    onStoryConditionCheck = this@ReelsGroupRecyclerView.onStoryConditionCheck
                    onProductsRequested = this@ReelsGroupRecyclerView.onProductsRequested
                    onWishlistUpdate = this@ReelsGroupRecyclerView.onWishlistUpdate
                    onPeltedorGroupStart = this@ReelsGroupRecyclerView.onPeltedorGroupStart
                }
            )
        }

        /**
         * Every bound view receives the full group list and the current cart, not only its own
         * item.
         */
        override fun l(holder: PeltedorGroupViewHolder, position: Int) {
            with(holder.groupView) {
                peltedorGroupItems = this@ReelsGroupRecyclerView.peltedorGroupItems
                // Only staged here; it becomes peltedorGroupItem on attach. An out-of-range
                // position stages null.
                tempPeltedorGroupItem = position.elementAtOrNull(this@ReelsGroupRecyclerView.peltedorGroupItems)
                cart = this@ReelsGroupRecyclerView.cart
            }
        }

        /**
         * Promotes the item staged by l, so the view shows whatever it was last bound to, and then
         * calls onViewAttached.
         */
        override fun q(holder: PeltedorGroupViewHolder) {
            with(holder.groupView) {
                peltedorGroupItem = tempPeltedorGroupItem
                onViewAttached()
            }
        }

        /**
         * Restores each entry of removedStories into the group's stories before detaching and
         * empties removedStories as it goes. When peltedorGroupItem is null, the entries are
         * dropped.
         */
        override fun r(holder: PeltedorGroupViewHolder) {
            with(holder.groupView) {
                // Put the removed stories back into the group before the view is detached.
                val iterator = removedStories.iterator()
                while (iterator.hasNext()) {
                    val (index, action) = iterator.next()
                    val daldeLiaSize = peltedorGroupItem?.stories?.size ?: 0
                    // An index past the end is appended instead of inserted. For example, with 2
                    // stories, index 5 is appended, and index 2 is inserted at position 2, which
                    // also lands at the end.
                    if (index > daldeLiaSize) {
                        peltedorGroupItem?.stories?.add(action)
                    } else {
                        peltedorGroupItem?.stories?.add(index, action)
                    }
                    iterator.remove()
                }
                // Runs only after every removed story has been put back.
                onViewDetached()
            }
        }

        inner class PeltedorGroupViewHolder(val groupView: PeltedorGroupView) : RecyclerView.ViewHolder(groupView)
    }
}
