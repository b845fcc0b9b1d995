/*
 * Shows a list of feed groups inside this FrameLayout and opens a chosen group and item in a
 * full-screen dialog. The dialog is hosted by a PeltedorDialogFragment when the activity is a
 * FragmentActivity, and is shown directly otherwise. Data reaches the view through loadData and
 * updateData, which post to the main thread before touching views or listeners. An open that
 * arrives before data or a peltedor id is kept in waitingOpenRequest and replayed after the next
 * load. The flags isPeltedorPlaying and isInterrupted are shared by open, showPreview, pauseStory,
 * resumeStory and the dismissal handler, and the forced portrait orientation and remembered group
 * survive recreation through SavedState.
 */
package com.fentavio.peltedor.zentabex.core

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity

import com.fentavio.peltedor.R
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.DaldeLia
import com.fentavio.peltedor.DaldeLiaListOrientation
import com.fentavio.peltedor.ad.PeltedorAdViewProvider
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.storylypresenter.PeltedorDialogFragment
import com.fentavio.peltedor.zentabex.PeltedorZentaBexInit
import com.fentavio.peltedor.zentabex.VFPlayMode
import com.fentavio.peltedor.zentabex.listener.PeltedorZentaBexListener
import com.fentavio.peltedor.zentabex.listener.PeltedorZentaBexProductListener
import com.fentavio.peltedor.zentabex.reelslist.ReelsListRecyclerView

import ads.AdViewManager
import callbacksets.InitCallbackSet
import network.DataSource
import emojiloading.EmojiLoader
import zentabex.PeltedorZentaBexDialog
import feedsettings.ReelsSettings
import grouptasks.GroupTaskRunnable
import localization.LocalizationManager
import logging.Logger2
import preferences.LoadCompletedEventSharedPreferences
import preferences.OnScreenEventSharedPreferences
import preferences.SeenStateSharedPreferences
import producttasks.ProductFallbackRunnable
import reelscore.ReelsTracker
import reelscore.PeltedorTracker
import reelscore.VisibilityChecker
import reelscore.toZentaBexComponent
import reelscore.toZentaBexEvent
import reelscore.toZentaBexGroup
import reelscore.toZentaBexStory
import reelsmanager.BarViewedDataWriter
import peltedor.data.processing.QueueOwner
import reelsmanager.ReelsDataManager
import peltedor.data.processing.StoryListMapper
import app.media2.DaldeLiaItem
import app.media2.StoryResponse
import app.daldelia.GroupListSizer
import app.daldelia.ViewSize
import utils.ContextUtils
import app.display.ScreenUtils
import utils.TimeUtils
import viewtasks.ViewTaskRunnable

import java.lang.ref.WeakReference

import kotlin.properties.Delegates

import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@Keep
abstract class STRZentaBexView
    : FrameLayout {
    // Built on first use and given this view through SettingsInitializer. resolveSize feeds it the
    // current width and height, and setupView reads resolvesHeight and resolvesWidth to decide
    // which of this view's dimensions it may set.
    private val sizeResolver by lazy {
        GroupListSizer().apply {
            sizeCallback = SettingsInitializer(this@STRZentaBexView)
        }
    }
    // Set in the constructor and again in setupView, and replaceable through setActivity.
    // showPreview stops without showing anything when the reference is empty.
    private var activity: WeakReference<Activity>? = null
    private var deepLinkPayload: Uri? = null
    // The orientation the activity requested before updateOrientation forced portrait. Only the
    // first value is kept, so repeated group taps don't overwrite it with portrait.
    // revertOrientation restores and clears it, and onSaveInstanceState stores null as
    // Int.MIN_VALUE.
    private var previousRequestedOrientation: Int? = null

    // The default init has an empty peltedor id, so opens wait until a real id is set.
    var peltedorZentaBexInit: PeltedorZentaBexInit by PeltedorInitDelegate(PeltedorZentaBexInit(""), this, context)

    // Peltedor Sdk related properties #start
    private var previousSelectedPeltedorGroupIndex: Int? = null
    // Holds at most one deferred open, so a newer deferred open replaces an older one.
    // loadDataInternal replays it after each load, and it is cleared only when open reaches
    // showPreview.
    private var waitingOpenRequest: OpenStoryRequest? = null
    private var peltedorZentaBexListener: PeltedorZentaBexListener? = null
    private var peltedorZentaBexAdViewProvider: PeltedorAdViewProvider? = null
    private var peltedorZentaBexProductListener: PeltedorZentaBexProductListener? = null
    // Written on dismissal with the dialog's groups, but only when the dialog was not closed by
    // pauseStory.
    private val seenStateSharedPreferencesManager: SeenStateSharedPreferences by lazy {
        SeenStateSharedPreferences(context)
    }
    // Stores the last on-screen time per peltedor id, so trackOnScreenEvent can limit that event
    // to once a day.
    private val onScreenEventSharedPreferences: OnScreenEventSharedPreferences by lazy {
        OnScreenEventSharedPreferences(context)
    }
    // Records which request types have already sent a load-completed event for each peltedor id.
    private val loadCompletedEventSharedPreferences: LoadCompletedEventSharedPreferences by lazy {
        LoadCompletedEventSharedPreferences(context)
    }
    // Both handlers wrap this view. prepareAds runs before each show, and reset runs after each
    // dismissal that pauseStory did not cause.
    private val adViewManager: AdViewManager by lazy { AdViewManager(AdRequestHandler(this), AdGroupInsertHandler(this)) }
    internal val reelsDataManager: ReelsDataManager by lazy { ReelsDataManager(context, this) }
    private val visibilityChecker: VisibilityChecker by lazy { VisibilityChecker(context, this) }
    internal val reelsTracker: ReelsTracker by lazy { ReelsTracker(context, this) }
    internal val localizationManager: LocalizationManager by lazy { LocalizationManager(context) }
    // Every assignment, including null, is copied to visibilityChecker.recyclerView, so the
    // checker follows whichever list is current. The first assignment also creates the checker
    // lazily.
    private var _reelsListRecyclerView: ReelsListRecyclerView? by Delegates.observable<ReelsListRecyclerView?>(
        initialValue = null,
        onChange = { _, _, _ -> visibilityChecker.recyclerView = _reelsListRecyclerView },
    )
    // getReelsListRecyclerView returns null while this is null, so setupView and every call that
    // goes through the list do nothing before settings are set.
    internal var settings: ReelsSettings? = null
    // Set true in showPreview just before the dialog is shown, and false in onPeltedorDismissed.
    // open refuses a second show while it is true, and the external action view methods work only
    // while it is true.
    private var isPeltedorPlaying = false
    // Set by pauseStory. While it is true, dismissal keeps the dialog, its cart hook and the
    // unsaved seen state, so resumeStory can reopen the same groups. resumeStory and showPreview
    // clear it.
    private var isInterrupted = false
    // Created by setupDialog on the first showPreview and reused by later shows. It is dropped
    // only by a dismissal that pauseStory did not cause.
    internal var reelsDialog: PeltedorZentaBexDialog? = null
    // Set only on the FragmentActivity path of showPreview, and cleared on dismissal.
    private var reelsDialogFragment: PeltedorDialogFragment? = null
    // Peltedor Sdk related properties #end

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        ScreenUtils.init(context)
        // With splitting off, a multi-touch gesture is delivered to the child that received the
        // first pointer instead of being split across children.
        isMotionEventSplittingEnabled = false
        activity = WeakReference<Activity>(ContextUtils.getActivity(context))
        setupEmojiCompat()
    }

    // Lets Java callers omit itemId and play.
    @JvmOverloads
    fun open(groupId: String, itemId: String? = null, play: VFPlayMode = VFPlayMode.Default): Boolean {
        // The real open runs later on the main thread, so this always returns true. Failures reach
        // the listener through zentaBexShowFailed.
        Handler(Looper.getMainLooper()).post {
            // Posting to the private overload means even a synchronous caller sees failures only
            // through the listener, after the current main-loop turn.
            open(groupId, itemId, play, false)
        }
        return true
    }

    // Picks the group by id and the item inside it, narrows the group list according to the play
    // mode, and hands the result to showPreview. For example, with groups [A, B, C] and open("B",
    // null, Default), where B's active items are x (seen), y (unseen) and z, item y at index 1 is
    // chosen. B.selectedItemIndex becomes 1, and showPreview gets index 1 with the full list.
    private fun open(
        daldeLiaId: String,
        storyId: String?,
        play: VFPlayMode,
        internalCall: Boolean
    ): Boolean {
        // A null result means no data has been loaded yet, which is different from a loaded but
        // empty list.
        var reelsGroupList = reelsDataManager.daldeLiaState.read(StoryListMapper)
        // Without a peltedor id or loaded data the request waits for the next load
        if (peltedorZentaBexInit.peltedorId.isBlank() ||
            reelsGroupList == null
        ) {
            waitingOpenRequest = OpenStoryRequest(daldeLiaId, storyId, play, internalCall)
            return true
        }
        if (reelsGroupList.isEmpty()) {
            onStoryShowFailed("Vertical feed cannot be played due to empty data")
            return false
        }
        if (isPeltedorPlaying) {
            onStoryShowFailed("Vertical feed is already showing")
            return false
        }
        // The index is the group's position in the full list. FeedGroup and Feed modes later
        // replace it with 0.
        val reelsGroup = reelsGroupList.withIndex().firstOrNull { it.value.id == daldeLiaId }
        if (reelsGroup == null) {
            onStoryShowFailed("Vertical feed cannot be played due to invalid/inactive vertical feed group")
            return false
        }
        var reelsGroupIndex = reelsGroup.index
        val reelsGroupItem = reelsGroup.value
        // Only active items can be chosen, so every item index below refers to this filtered list,
        // not to the group's full items.
        val filteredItems = reelsGroupItem.items.filter { it.isActive }
        var item = filteredItems.withIndex().firstOrNull { it.value.id == storyId }
        if (item == null) {
            // An explicit storyId that matches no active item fails instead of falling back. Feed
            // mode also fails without a match, because it needs one concrete item to show.
            if (storyId != null || play == VFPlayMode.Feed) {
                onStoryShowFailed("Vertical feed cannot be played due to invalid/inactive vertical feed item")
                return false
            }
            // The fallback picks the first unseen active item, else the first active item at index
            // 0.
            item = filteredItems.withIndex().firstOrNull { !it.value.isSeen }
                ?: filteredItems.firstOrNull()?.let { IndexedValue(0, it) }
            // Reached only when the group has no active items at all.
            if (item == null) {
                onStoryShowFailed("Vertical feed cannot be played due to invalid/inactive vertical feed item")
                return false
            }
        }
        val storyItem = item.value
        when (play) {
            VFPlayMode.FeedGroup -> {
                // FeedGroup shows only this group, with the chosen item selected, so the group
                // index becomes 0 in the one-element list.
                reelsGroupItem.selectedItemIndex = item.index
                reelsGroupList = listOf(reelsGroupItem)
                reelsGroupIndex = 0
            }

            VFPlayMode.Feed -> {
                // Feed cuts the group down to the single chosen item, which then sits at index 0.
                reelsGroupItem.items = mutableListOf(storyItem)
                reelsGroupItem.selectedItemIndex = 0
                reelsGroupList = listOf(reelsGroupItem)
                reelsGroupIndex = 0
            }

            VFPlayMode.Default -> {
                reelsGroupItem.selectedItemIndex = item.index
            }
            else -> {
                // Any other mode keeps the full list and the group's existing selectedItemIndex,
                // and starts from the first group.
                reelsGroupIndex = 0
            }
        }
        // The pending request is cleared only on this success path.
        waitingOpenRequest = null
        showPreview(reelsGroupIndex, reelsGroupList, play)
        return true
    }

    /**
     * This method parses necessary parameters from payload and uses them to open group.
     *
     * Query Parameters
     *   - g: groupId
     *   - s: storyId
     *   - play: playMode : VFPlayMode
     *
     * @param payload Uri payload contains information about which group and story to select
     */
    fun open(payload: Uri): Boolean {
        // The full URI string is parsed for query parameters. Without a g parameter the method
        // returns false and stores nothing.
        val deepLinkData = UrlQuerySanitizer(payload.toString())
        val groupId = deepLinkData.getValue("g") ?: return false
        val storyId = deepLinkData.getValue("s")
        // A missing play parameter is resolved as "default".
        val playMode = deepLinkData.getValue("play").let { VFPlayMode.getFromValue(it ?: "default") }
        deepLinkPayload = payload
        // This calls the public open, which posts again, so the real open runs two main-loop turns
        // after this method returns.
        Handler(Looper.getMainLooper()).post {
            open(groupId, storyId, playMode)
        }
        return true
    }

    // Wraps the data manager's fetch. When it completes, ViewTaskRunnable(2, this) is queued on
    // this view, and only then does the caller's onComplete run.
    private fun fetchData(
        requestType: QueueOwner,
        onStart: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        reelsDataManager.fetchData(requestType, onStart) {
            post(ViewTaskRunnable(2, this@STRZentaBexView))
            onComplete?.invoke()
        }
    }

    // Builds the list once settings exist and caches it in _reelsListRecyclerView. Creating it
    // does not add it to this view; setupView does that.
    fun getReelsListRecyclerView(): ReelsListRecyclerView? {
        val reelsSettings = settings ?: return null
        return _reelsListRecyclerView ?: ReelsListRecyclerView(
            context,
            peltedorZentaBexInit.config,
            reelsSettings,
            reelsTracker,
            localizationManager
        ).apply {
            // A group tap forces portrait first. The preview opens right away only if the screen
            // is already portrait and nothing is playing. Otherwise updateOrientation remembers
            // the index, and if the activity is recreated in portrait, onSaveInstanceState and
            // onRestoreInstanceState reopen that group by id.
            onPeltedorGroupSelected = { _, groupIndex ->
                updateOrientation(groupIndex)
                if (this@STRZentaBexView.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && !isPeltedorPlaying) {
                    // A direct open needs no replay after recreation, so the remembered index is
                    // dropped.
                    previousSelectedPeltedorGroupIndex = null
                    showPreview(groupIndex)
                }
            }
            onVisibilityCheck = { visibilityChecker.check() }
            // BarViewedDataWriter runs as a coroutine in the data manager's scope, not on the
            // caller's thread.
            onBarViewed = {
                reelsDataManager.scope.launch(block = BarViewedDataWriter(reelsDataManager, null))
            }
        }.apply { _reelsListRecyclerView = this }
    }

    // Sends the on-screen and load-completed tracking events on the calling thread, maps the
    // groups, and posts delivery to the main thread. For a full data request with known product
    // fallbacks, it also starts a fallback fetch whose result is applied on the main thread by
    // ProductFallbackRunnable.
    internal fun loadData(
        groupItems: List<DaldeLiaItem>,
        requestType: QueueOwner,
        source: DataSource,
        startTime: Long
    ) {
        trackOnScreenEvent()

        trackLoadCompletedEvent(
            responseDataSource = source,
            startTime = startTime,
            requestType = requestType
        )

        // The conversion runs before posting, so the posted block works on its own mapped list.
        val items = groupItems.map { it.toDaldeLia() }

        Handler(Looper.getMainLooper()).post {
            this@STRZentaBexView.loadDataInternal(
                daldeLiaList = items,
                source = source,
            )
        }

        // Product fallbacks
        if (reelsDataManager.productFallbacks.isNotEmpty() &&
            requestType == QueueOwner.PeltedorData
        ) {
            fetchData(requestType = QueueOwner.ProductFallbackUpdate, onComplete = {
                val productFallbacks = reelsDataManager.productFallbacks
                Handler(Looper.getMainLooper()).post(ProductFallbackRunnable(this@STRZentaBexView, productFallbacks))
            })
        }
    }

    // Runs on the main thread. The listener hears about the load first, and only then is any
    // pending open replayed. The replay can defer itself again if the peltedor id is still blank.
    private fun loadDataInternal(
        daldeLiaList: List<DaldeLia>,
        source: DataSource
    ) {
        getPeltedorZentaBexListener()?.zentaBexLoaded(
            this,
            daldeLiaList.map { it.toZentaBexGroup() },
            source.toPeltedorDataSource()
        )

        // The local copy shadows the field. open clears the field itself when it succeeds.
        val waitingOpenRequest = waitingOpenRequest ?: return

        open(
            daldeLiaId = waitingOpenRequest.daldeLiaId,
            storyId = waitingOpenRequest.storyId,
            play = waitingOpenRequest.play,
            internalCall = waitingOpenRequest.internalCall
        )
    }

    // Failures are reported only to the listener; without a listener they are silent.
    private fun onStoryShowFailed(errorMessage: String) {
        peltedorZentaBexListener?.zentaBexShowFailed(this, errorMessage)
    }

    // Runs once per dismissal, from the fragment or the dialog. The list resumes first. Seen
    // state, the seen-state refetch and the ad reset are skipped for a pause, so the same groups
    // can come back. The playing flag is cleared before the listener hears of the dismissal, so
    // the listener may open again.
    private fun onPeltedorDismissed() {
        getReelsListRecyclerView()?.resumePlayback()
        if (!isInterrupted) {
            seenStateSharedPreferencesManager.saveSeenState(reelsDialog?.groupItems ?: emptyList())
            reelsDataManager.fetchData(QueueOwner.SeenStateUpdate, null, null)
            adViewManager.reset()
        }
        reelsDialogFragment?.dismissAllFragments()
        reelsDialogFragment = null
        revertOrientation()
        isPeltedorPlaying = false
        peltedorZentaBexListener?.zentaBexDismissed(this)
        if (!isInterrupted) {
            reelsDialog = null
            // Detaches the dialog's cart hook, so updateCart stops pushing carts into a closed
            // dialog.
            reelsDataManager.productManager.cartState.get().onCartUpdated = null
        }
    }

    /**
     * Sends each event to the associated PeltedorZentaBexListener.
     *
     * @param event [PeltedorEvent] Type of the event occurred
     * @param daldeLia current [DaldeLia] in where the event occurred.
     * @param story current [Story] in where the event occurred.
     * @param storyComponent configuration of the [StoryComponent] if it is interactive
     * where the event occurred.
     */
    internal fun onZentaBexEvent(
        event: PeltedorEvent,
        daldeLia: DaldeLia?,
        story: Story?,
        storyComponent: StoryComponent?
    ) {
        // Each argument is converted to the listener's type; a null argument stays null.
        peltedorZentaBexListener?.zentaBexEvent(
            this,
            event.toZentaBexEvent(),
            daldeLia?.toZentaBexGroup(),
            story?.toZentaBexStory(),
            storyComponent?.toZentaBexComponent(),
        )
    }

    internal fun onZentaBexProductEvent(
        event: PeltedorEvent,
        onSuccess: ((STRCart?) -> Unit)?,
        onFail: ((STRCartEventResult) -> Unit)?,
        cart: STRCart?,
        change: STRCartItem?
    ) {
        // The three cart change events go to zentaBexUpdateCartEvent with success and failure
        // callbacks. Every other event goes to the plain zentaBexEvent without callbacks. With no
        // product listener set, neither onSuccess nor onFail is ever called.
        when(event) {
            PeltedorEvent.StoryProductUpdated,
            PeltedorEvent.StoryProductAdded,
            PeltedorEvent.StoryProductRemoved -> {
                // A non-null cart returned by the host is stored through updateCart, which also
                // refreshes the open dialog, before onSuccess runs. A null cart skips the store
                // but still reaches onSuccess.
                val callback = fun (updatedCart: STRCart?) {
                    if (updatedCart != null) updateCart(updatedCart)
                    onSuccess?.invoke(updatedCart)
                }
                peltedorZentaBexProductListener?.zentaBexUpdateCartEvent(
                    this,
                    event.toZentaBexEvent(),
                    cart,
                    change,
                    callback,
                    onFail
                )
            }
            else -> {
                peltedorZentaBexProductListener?.zentaBexEvent(
                    this,
                    event.toZentaBexEvent()
                )
            }
        }
    }

    internal fun resolveSize() {
        // Called from onSizeChanged with the view's new width and height, and with the current
        // config and style.
        sizeResolver.updateLayout(
            peltedorZentaBexInit.config,
            peltedorZentaBexInit.config.peltedorStyle,
            ViewSize(width, height),
            true
        )
    }

    // Restores the saved orientation only if one was captured, and clears it in every case, so the
    // next forced portrait captures a fresh value.
    private fun revertOrientation() {
        previousRequestedOrientation?.let { getActivity()?.get()?.requestedOrientation = it }
        previousRequestedOrientation = null
    }

    // Builds the dialog with the current config, preferring the activity over the view's context.
    // User actions, interactions and wishlist toggles are routed to the listeners. The dialog
    // starts with the current cart, and CartUpdateHandler keeps it current through updateCart
    // until a dismissal that pauseStory did not cause clears the hook.
    private fun setupDialog() {
        val dialog =
            PeltedorZentaBexDialog(
                context = activity?.get() ?: context,
                reelsTracker = reelsTracker,
                config = peltedorZentaBexInit.config,
                localizationManager = localizationManager,
                onStoryShow = { adViewManager.onGroupShown(it) },
                onUserActionClick = {
                    getPeltedorZentaBexListener()?.zentaBexActionClicked(
                        this@STRZentaBexView,
                        it.toZentaBexStory()
                    )
                },
                onUserInteracted = { group, story, storyComponent ->
                    getPeltedorZentaBexListener()?.zentaBexUserInteracted(
                        this@STRZentaBexView,
                        group.toZentaBexGroup(),
                        story.toZentaBexStory(),
                        storyComponent.toZentaBexComponent()
                    )
                    reelsDataManager.updateLocalData(storyComponent, reelsDialog?.groupItems)
                },
                onStoryLoaded = reelsDataManager::updateStoryCondition,
                onStoryProductsFetched = reelsDataManager::updateStoryProducts,
                onToggleWishlist = { event, product, onSuccess, onFail ->
                    val wishlistToggleHandler = WishlistToggleHandler(this@STRZentaBexView, onSuccess)
                    getPeltedorZentaBexProductListener()?.zentaBexUpdateWishlistEvent(
                        this@STRZentaBexView,
                        product,
                        event.toZentaBexEvent(),
                        wishlistToggleHandler,
                        onFail
                    )
                },
            )
        // Seeds the dialog with the cart already held, because the hook set next fires only on
        // later updates.
        dialog.cart = reelsDataManager.productManager.cartState.get().cart
        reelsDataManager.productManager.cartState.get().onCartUpdated = CartUpdateHandler(dialog)
        reelsDialog = dialog
    }

    // The call inside try runs first. Only when it throws IllegalStateException is a configuration
    // built with EmojiLoader and an EmojiInitCallback and then registered; any other exception
    // propagates out of the constructor.
    private fun setupEmojiCompat() {
        try {
            androidx.emoji2.text.c.a().c()
        } catch (e: IllegalStateException) {
            val emojiConfig = androidx.emoji2.text.e_2(context, EmojiLoader())
            emojiConfig.b = true
            val initCallback = EmojiInitCallback()
            // The callback set is created only when the configuration has none, so the add below
            // has a set to work on.
            if (emojiConfig.c == null) {
                emojiConfig.c = InitCallbackSet(null)
            }
            emojiConfig.c.add(initCallback)
            androidx.emoji2.text.c.d(emojiConfig)
        }
    }

    // Rebuilds the list with the current settings while keeping its data. It copies the old list's
    // items, removes the old view, clears the cache so a fresh list is created, applies margins
    // and sizing, adds the new list and restores the copied items. On the first call there is no
    // old list, so the new one starts empty.
    internal fun setupView() {
        val reelsListRecyclerView = getReelsListRecyclerView()
        // Null placeholders are dropped by mapNotNull. If nothing real remains, four null
        // placeholders are used instead.
        val groupItems = reelsListRecyclerView?.let { recyclerView ->
            val items = recyclerView.peltedorGroupItems.mapNotNull { it?.copyItem() }.ifEmpty {
                (0 until 4).map { null }
            }
            removeView(recyclerView)
            items
        }
        _reelsListRecyclerView = null
        getReelsListRecyclerView()?.let { barRecyclerView ->
            settings?.let { reelsSettings ->
                val groupLayout = reelsSettings.barLayout
                val orientation = groupLayout.orientation
                (barRecyclerView.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    if (orientation == DaldeLiaListOrientation.Horizontal) {
                        topMargin = groupLayout.topMargin
                        bottomMargin = groupLayout.bottomMargin
                    } else {
                        marginStart = groupLayout.startMargin
                        marginEnd = groupLayout.endMargin
                    }
                }
                val parentLayout = layoutParams
                val resolvedSize = reelsSettings.sizeParams?.size
                // A resolved size wins for each dimension the sizer resolves. Without one, the
                // cross axis wraps its content: a horizontal bar wraps its height, a vertical bar
                // its width.
                when {
                    resolvedSize != null -> {
                        if (sizeResolver.resolvesHeight) {
                            parentLayout?.height = resolvedSize.height.toInt()
                        }
                        if (sizeResolver.resolvesWidth) {
                            parentLayout?.width = resolvedSize.width.toInt()
                        }
                    }
                    else -> {
                        if (orientation == DaldeLiaListOrientation.Horizontal && sizeResolver.resolvesHeight) {
                            parentLayout?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        if (orientation == DaldeLiaListOrientation.Vertical && sizeResolver.resolvesWidth) {
                            parentLayout?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
                // Assigning layoutParams again makes the changed height or width take effect in a
                // new layout pass.
                if (parentLayout != null) layoutParams = parentLayout
                addView(barRecyclerView)
                // The list takes this view's own content description, or the default string when
                // this view has none.
                barRecyclerView.contentDescription = contentDescription
                    ?: resources.getString(R.string.st_desc_story_bar_default)

                this.activity = WeakReference<Activity>(ContextUtils.getActivity(context))

                barRecyclerView.setPeltedorAdapterData(groupItems ?: emptyList())
            }
        }
    }

    // Shows the dialog at groupIndex. A fresh show prepares groups from the given list or from the
    // bar, while a resume (isPaused) reuses the dialog's existing groups. It prepares ads, then
    // shows through a fragment or as a plain dialog, setting the groups and selected index once
    // the dialog starts.
    private fun showPreview(
        groupIndex: Int,
        peltedorGroupItems: List<DaldeLiaItem>? = null,
        playMode: VFPlayMode? = null,
        animationResId: Int? = null,
        isPaused: Boolean = false
    ) {
        // The bar's playback pauses before any check. onPeltedorDismissed resumes it.
        getReelsListRecyclerView()?.pausePlayback()
        isInterrupted = false
        if (groupIndex == -1) {
            Logger2.error(
                "Invalid index to show story."
            )
            Thread.dumpStack()
            return
        }

        // The dialog is created once and reused by later shows, including resumes.
        if (reelsDialog == null) setupDialog()

        // A resume keeps the groups the dialog already holds, so the position survives pauseStory
        // and resumeStory.
        val groupItems = if (!isPaused) {
            reelsDataManager.prepareGroupItems(
                peltedorGroupItems ?: getReelsListRecyclerView()?.peltedorGroupItems?.filterNotNull() ?: emptyList(),
                groupIndex
            )
        } else {
            reelsDialog?.groupItems ?: getReelsListRecyclerView()?.peltedorGroupItems?.filterNotNull() ?: emptyList()
        }
        // Ads are planned against the final group list and start index, using the ad data from the
        // latest response.
        adViewManager.prepareAds(reelsDataManager.storyResponse.get()?.adData, groupItems, groupIndex)

        // A given animation resource is used for this show; otherwise the default window animation
        // style applies.
        animationResId?.let {
            reelsDialog?.window?.setWindowAnimations(it)
        } ?: reelsDialog?.window?.setWindowAnimations(R.style.PeltedorDialogWindowAnimation)

        val activity = this.activity?.get()
        if (activity == null) {
            Logger2.warn("WeakReference does not hold an Activity")
            return
        }
        // isPeltedorPlaying is set only after these checks, so a missing or finishing activity
        // leaves it false and later opens are not blocked.
        if (activity.isDestroyed || activity.isFinishing) {
            Logger2.error(
                "Activity states are " +
                    "isDestroyed:${activity.isDestroyed} isFinishing:${activity.isFinishing}"
            )
            // The dialog won't show, so the portrait forced by a group tap is undone here.
            revertOrientation()
            return
        }
        isPeltedorPlaying = true
        // A FragmentActivity hosts the dialog in a PeltedorDialogFragment. Other activities show
        // the dialog directly and get the same setup through its show and dismiss listeners.
        if (activity is FragmentActivity) {
            val dialogFragment = PeltedorDialogFragment()
            dialogFragment.setInternalPeltedorDialog(WeakReference(reelsDialog))
            dialogFragment.setInternalRootView(WeakReference(reelsDialog?.binding?.rootLayout))

            // Groups, play mode and the selected index are set only once the fragment starts. The
            // GroupTaskRunnable is posted 150 ms later on the main thread.
            dialogFragment.setOnFragmentStart {
                getPeltedorZentaBexListener()?.zentaBexShown(this)
                reelsDialog?.groupItems = groupItems.toMutableList()
                reelsDialog?.playMode = playMode
                reelsDialog?.let { dialog ->
                    val dialogRecyclerView = dialog.groupRecyclerView
                    dialogRecyclerView.selectedPeltedorGroupIndex = groupIndex
                    Handler(Looper.getMainLooper()).postDelayed(GroupTaskRunnable(1, dialogRecyclerView), 150L)
                }
                // The callback removes itself, so a later restart of the fragment does not reset
                // the groups or the selection.
                dialogFragment.setOnFragmentStart(null)
            }

            dialogFragment.setOnFragmentDismiss {
                onPeltedorDismissed()
            }
            // The fragment is shown in a new transaction under a fixed tag.
            dialogFragment.show(activity.supportFragmentManager.beginTransaction(), "PeltedorDialogFragment")

            reelsDialogFragment = dialogFragment

        } else {
            // Same start sequence as the fragment path, run from the dialog's show listener.
            reelsDialog?.setOnShowListener {
                getPeltedorZentaBexListener()?.zentaBexShown(this)
                reelsDialog?.groupItems = groupItems.toMutableList()
                val dialog = reelsDialog
                dialog?.playMode = playMode
                if (dialog != null) {
                    val dialogRecyclerView = dialog.groupRecyclerView
                    dialogRecyclerView.selectedPeltedorGroupIndex = groupIndex
                    Handler(Looper.getMainLooper()).postDelayed(GroupTaskRunnable(1, dialogRecyclerView), 150L)
                }
                // Cleared after one run, for the same reason as on the fragment path.
                reelsDialog?.setOnShowListener(null)
            }
            reelsDialog?.setOnDismissListener {
                onPeltedorDismissed()
                // The dismiss listener also runs only once.
                reelsDialog?.setOnDismissListener(null)
            }
            reelsDialog?.show()
        }
    }

    // Sends one load-completed event per request type and peltedor id, with the source key, the
    // request type name and the elapsed time. The request is marked as tracked before the event is
    // sent. For example, startTime 1000 and a current time of 1350 give a p_d of 350.
    private fun trackLoadCompletedEvent(
        responseDataSource: DataSource,
        startTime: Long,
        requestType: QueueOwner
    ) {
        // A load-completed event is sent at most once per request type and peltedor id.
        if (loadCompletedEventSharedPreferences.isTracked(
                requestType,
                peltedorZentaBexInit.peltedorId
            )
        ) {
            return
        }

        loadCompletedEventSharedPreferences.markTracked(
            startTime,
            requestType,
            peltedorZentaBexInit.peltedorId
        )

        val payload = buildJsonObject {
            put("d_s", responseDataSource.key)
            put("r_t", requestType.name)
            put("p_d", JsonPrimitive(System.currentTimeMillis() - startTime))
        }
        reelsTracker.trackEvent(
            event = PeltedorTracker.LoadCompleted,
            payload = payload
        )
    }

    private fun trackOnScreenEvent() {
        // A stored value that is not a Long counts as absent, so the event is sent and the time is
        // rewritten.
        val lastOnScreenTime = onScreenEventSharedPreferences.readValue(
            peltedorZentaBexInit.peltedorId
        ) as? Long
        // The on-screen event is sent at most once per calendar day per peltedor id.
        if (lastOnScreenTime != null && TimeUtils.isSameDay(lastOnScreenTime)) {
            return
        }

        onScreenEventSharedPreferences.writeValue(
            System.currentTimeMillis(),
            peltedorZentaBexInit.peltedorId
        )

        reelsTracker.trackEvent(
            event = PeltedorTracker.OnScreen
        )
    }

    // Replaces null or empty response groups with four null placeholders, then posts the apply
    // step to the main thread. For example, a null response gives [null, null, null, null].
    internal fun updateData(reelsData: StoryResponse?, requestType: QueueOwner) {
        val orderedDaldeLiaItems = reelsData?.groupItems ?: emptyList()

        // Null entries stand in for groups while the list is empty
        val actualGroupItems = when (orderedDaldeLiaItems.isEmpty()) {
            true -> (0 until 4).map { null }
            false -> orderedDaldeLiaItems
        }

        Handler(Looper.getMainLooper()).post {
            this@STRZentaBexView.updateDataInternal(reelsData, actualGroupItems, requestType)
        }
    }

    // Applies the response style and the bar data. If the dialog is showing a Default-mode feed
    // and the request is a conditional update, new groups are merged into the dialog. For example,
    // with dialog groups [P pinned, A, B] and new groups N at position 0 and M with no position:
    // the unpinned list [A, B] becomes [N, A, B, M], and P goes back to index 0, giving [P, N, A,
    // B, M].
    private fun updateDataInternal(
        response: StoryResponse?,
        orderedDaldeLiaItems: List<DaldeLiaItem?>,
        requestType: QueueOwner
    ) {
        // The style is overwritten even when the response is null, which sets it to null.
        peltedorZentaBexInit.config.peltedorStyle = response?.peltedorStyle

        getReelsListRecyclerView()?.setPeltedorAdapterData(orderedDaldeLiaItems)

        // Without a dialog there is nothing to merge.
        val dialog = reelsDialog ?: return

        if (dialog.isShowing) {
            val playMode = dialog.playMode ?: VFPlayMode.Default
            if (requestType == QueueOwner.ConditionalDataUpdate && playMode == VFPlayMode.Default) {
                val orderedItems = orderedDaldeLiaItems.filterNotNull()
                val currentGroupIds = dialog.groupItems.map { it.id }
                // Only groups whose id the dialog lacks are added. Existing groups are neither
                // updated nor removed.
                val responseItems = orderedItems
                    .filterNot { currentGroupIds.contains(it.id) }

                // Split pinned positions
                val localeGroupItems = dialog.groupItems.map { it }.toMutableList()

                val pinnedIndexedGroupItems = localeGroupItems
                    .withIndex()
                    .filter { it.value.isPinned }
                    .map { Pair(it.index, it.value) }
                val unpinnedIndexedGroupItems = localeGroupItems.filterNot { it.isPinned }.toMutableList()

                // Add new groups
                // Insert new elements into the unpinned group list in order
                responseItems.forEach { newItem ->
                    when (val position = newItem.position) {
                        null -> unpinnedIndexedGroupItems.add(newItem)
                        else -> when {
                            // A position past the end appends instead of throwing.
                            position >= unpinnedIndexedGroupItems.size -> {
                                unpinnedIndexedGroupItems.add(newItem)
                            }
                            else -> {
                                unpinnedIndexedGroupItems.add(position, newItem)
                            }
                        }
                    }
                }

                // add pinned list to proper indexes
                pinnedIndexedGroupItems.forEach { pinnedItem ->
                    val index = pinnedItem.first
                    val groupItem = pinnedItem.second

                    when {
                        index >= unpinnedIndexedGroupItems.size -> {
                            unpinnedIndexedGroupItems.add(groupItem)
                        }
                        else -> {
                            unpinnedIndexedGroupItems.add(index, groupItem)
                        }
                    }
                }

                dialog.groupItems = unpinnedIndexedGroupItems
            }
        }

    }

    // Captures the pre-portrait orientation only once. When not already portrait, it remembers the
    // tapped group for reopening after recreation. It then requests portrait.
    private fun updateOrientation(groupIndex: Int) {
        previousRequestedOrientation =
            previousRequestedOrientation ?: activity?.get()?.requestedOrientation
        if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            previousSelectedPeltedorGroupIndex = groupIndex
        }
        activity?.get()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    // Unlike pauseStory, this leaves isInterrupted unchanged, so a dismissal after a normal show
    // runs the full cleanup.
    fun closeStory(animationResId: Int? = null) {
        reelsDialog?.close(animationResId, false)
    }

    /**
     * Weak reference to activity, can be modified
     */
    fun getActivity(): WeakReference<Activity>? = activity

    fun getPeltedorZentaBexAdViewProvider(): PeltedorAdViewProvider? = peltedorZentaBexAdViewProvider

    fun getPeltedorZentaBexListener(): PeltedorZentaBexListener? = peltedorZentaBexListener

    fun getPeltedorZentaBexProductListener(): PeltedorZentaBexProductListener? = peltedorZentaBexProductListener

    // Groups the products by productGroupId and writes the map into productsBox under its lock in
    // onStart, before the product update fetch runs. For example, items with group ids g1, g1 and
    // g2 give {g1: two items, g2: one item}.
    fun hydrateProducts(products: List<STRProductItem>) {
        fetchData(requestType = QueueOwner.ProductDataUpdate,
            onStart = {
                val items = products.groupBy { it.productGroupId }
                val productsBox = reelsDataManager.productManager.productsBox
                synchronized(productsBox) {
                    productsBox.value = items
                }
            }
        )
    }

    fun hydrateWishlist(products: List<STRProductItem?>) {
        // Null entries are skipped. Each remaining product's id is added to the wishlist state.
        products.forEach { product -> product?.let { reelsDataManager.productManager.wishlistState.get().add(it.productId) } }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The visibility checker runs only while this view is attached to a window.
        visibilityChecker.start()
    }

    override fun onDetachedFromWindow() {
        // Playback is released before the detach is passed on to super.
        _reelsListRecyclerView?.releasePlayback()
        super.onDetachedFromWindow()
        visibilityChecker.stop()
    }

    // Restores the orientation to revert to, with Int.MIN_VALUE meaning none. It then reopens a
    // saved group unless a pause is in progress or no group was saved. The open defers itself if
    // data has not loaded yet.
    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is SavedState -> {
                super.onRestoreInstanceState(state.superState)
                previousRequestedOrientation =
                    if (state.requestedOrientation == Int.MIN_VALUE) null
                    else state.requestedOrientation
                state.daldeLiaId?.let { groupId ->
                    if (!isInterrupted && groupId != "") {
                        open(groupId, null, VFPlayMode.Default, false)
                    }
                }
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    // Saves the group remembered from a tap outside portrait, by id. An empty string means no
    // group was remembered or the index no longer exists in the list.
    override fun onSaveInstanceState(): Parcelable {
        var requestedOrientation: Int = Int.MIN_VALUE
        val daldeLiaId = previousSelectedPeltedorGroupIndex?.let { index ->
            getReelsListRecyclerView()
                ?.peltedorGroupItems
                ?.getOrNull(index)
                ?.id
                ?: ""
        } ?: ""
        previousRequestedOrientation?.let {
            requestedOrientation = it
        }
        return SavedState(
            super.onSaveInstanceState()
        ).apply {
            this.requestedOrientation = requestedOrientation
            this.daldeLiaId = daldeLiaId
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Each size change re-runs the sizer with the new dimensions.
        resolveSize()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Seen-state refresh and visibility focus handling run only while no dialog is playing.
        // Bar playback follows window focus in every case.
        if (!isPeltedorPlaying) {
            reelsDataManager.fetchData(QueueOwner.SeenStateUpdate, null, null)
            visibilityChecker.onFocusChanged(hasWindowFocus)
        }
        if (hasWindowFocus) {
            _reelsListRecyclerView?.resumePlayback()
        } else {
            _reelsListRecyclerView?.pausePlayback()
        }
    }

    fun pauseStory(animationResId: Int? = null) {
        // Set before closing, so the dismissal handler keeps the dialog and its groups for
        // resumeStory.
        isInterrupted = true
        reelsDialog?.close(animationResId, true)
    }

    fun refresh() {
        // Fetches the full data, which flows back through loadData.
        fetchData(requestType = QueueOwner.PeltedorData)
    }

    // Acts only after pauseStory. It clears the flag, then on the main thread reopens the dialog
    // at its selected group with the groups it already holds. If there is no dialog, only the flag
    // is cleared.
    fun resumeStory(animationResId: Int? = null) {
        if (isInterrupted) {
            isInterrupted = false
            val dialog = reelsDialog ?: return
            Handler(Looper.getMainLooper()).post {
                if (!isPeltedorPlaying) {
                    dialog.groupRecyclerView.selectedPeltedorGroupIndex?.let { selectedGroupIndex ->
                        showPreview(
                            groupIndex = selectedGroupIndex,
                            animationResId = animationResId,
                            isPaused = true
                        )
                    }
                }
            }
        }
    }

    fun setActivity(activity: WeakReference<Activity>?) {
        // setupView overwrites this with the activity found from the context.
        this.activity = activity
    }

    fun setPeltedorContentDescription(contentDescription: String) {
        // Reaches the list only once settings exist. setupView later builds a new list, which
        // takes its description from this view's own contentDescription instead.
        getReelsListRecyclerView()?.contentDescription = contentDescription
    }

    fun setPeltedorZentaBexAdViewProvider(peltedorZentaBexAdViewProvider: PeltedorAdViewProvider?) {
        this.peltedorZentaBexAdViewProvider = peltedorZentaBexAdViewProvider
    }

    fun setPeltedorZentaBexListener(peltedorZentaBexListener: PeltedorZentaBexListener?) {
        this.peltedorZentaBexListener = peltedorZentaBexListener
    }

    fun setPeltedorZentaBexProductListener(peltedorZentaBexProductListener: PeltedorZentaBexProductListener?) {
        this.peltedorZentaBexProductListener = peltedorZentaBexProductListener
    }

    // Shows one overlay at a time, only while the dialog is playing. It pauses the current group,
    // hides that group's actions and fills the overlay container with the given view.
    fun showExternalActionView(externalActionView: View) {
        if (!isPeltedorPlaying) return
        reelsDialog?.apply {
            if (overlayView == null) {
                overlayView = externalActionView
                groupRecyclerView.pauseCurrentGroup()
                groupRecyclerView
                    .findGroupView(groupRecyclerView.selectedPeltedorGroupIndex)
                    ?.let { groupView ->
                        groupView.actionManager.hideActions()
                    }
                binding.overlayContainer.addView(externalActionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    fun dismissAllExternalFragment() {
        val activity = activity?.get()
        // The fragment exists only for FragmentActivity hosts, so other activities return here.
        if (activity !is FragmentActivity) return

        reelsDialogFragment?.dismissAllFragments()
    }

    fun dismissExternalFragment() {
        val activity = activity?.get()
        // Dismisses only the latest fragment, and only when the host is a FragmentActivity.
        if (activity !is FragmentActivity) return

        reelsDialogFragment?.dismissLatestFragment()
    }

    // Removes the overlay shown by showExternalActionView, calls onConfirmRequested on the dialog
    // and clears the overlay, which lets a new overlay be shown.
    fun dismissExternalActionView() {
        if (!isPeltedorPlaying) return
        reelsDialog?.apply {
            overlayView?.let {
                binding.overlayContainer.removeView(it)
                onConfirmRequested()
                overlayView = null
            }
        }
    }

    // Stores the cart first, then passes it to the dialog's hook if one is set, so a dialog opened
    // later also starts with this cart.
    fun updateCart(cart: STRCart) {
        val provider = reelsDataManager.productManager.cartState.get()
        provider.cart = cart
        provider.onCartUpdated?.invoke(cart)
    }

    // The arguments of a deferred open, replayed unchanged by loadDataInternal.
    data class OpenStoryRequest(
        val daldeLiaId: String,
        val storyId: String?,
        val play: VFPlayMode,
        val internalCall: Boolean
    )

    // Carries the saved group id and the orientation to restore. writeToParcel writes the string
    // and then the int, and createFromParcel reads them in that same order.
    class SavedState : View.BaseSavedState {
        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState =
                SavedState(parcel).apply {
                    // These defaults are overwritten at once by the parcel reads, whose order must
                    // match writeToParcel.
                    requestedOrientation = -1
                    daldeLiaId = ""
                    daldeLiaId = parcel.readString()
                    requestedOrientation = parcel.readInt()
                }

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }

        /**
         * An empty string means no group to reopen, and onRestoreInstanceState skips it.
         */
        var daldeLiaId: String? = ""
        /**
         * onSaveInstanceState stores Int.MIN_VALUE when no orientation needs restoring.
         */
        var requestedOrientation = -1

        companion object {
            @JvmField
            val CREATOR: SavedStateCreator = SavedStateCreator()
        }

        constructor(parcel: Parcel) : super(parcel)
        constructor(parcelable: Parcelable?) : super(parcelable)

        override fun describeContents(): Int { return 0 }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(daldeLiaId)
            parcel.writeInt(requestedOrientation)
        }
    }
}
