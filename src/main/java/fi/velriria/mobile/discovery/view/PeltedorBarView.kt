/*
 * Hosts a PeltedorView, found by id, and acts as its listener. setData stores the data and builds
 * a new PeltedorInit through loadPeltedor. peltedorLoaded caches the loaded groups, hides the
 * placeholder and retries any pending deeplink. A deeplink opens only after a load whose groups
 * came from the API and contain the requested group and story. If it cannot open, one reload from
 * the stored data is tried; if it still cannot open after that reload, it is dropped. Library
 * events are mapped to analytics events with a source parameter, and story action clicks open the
 * story's URL. The listener is registered in onFinishInflate, so callbacks only arrive after
 * inflation.
 */
package fi.velriria.mobile.discovery.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import com.fentavio.peltedor.PlayMode
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.DaldeLia
import com.fentavio.peltedor.DaldeLiaSize
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.PeltedorInit
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.config.styling.bar.PeltedorBarStyling
import com.fentavio.peltedor.config.styling.group.PeltedorDaldeLiaStyling
import com.fentavio.peltedor.config.styling.story.PeltedorStoryStyling
import fi.velriria.mobile.deeplinks.PeltedorDeeplinkData
import org.koin.java.KoinJavaComponent as Injector
import fi.eventbrokers.sporttipassimobile.R
import fonts.FontLoader
import logging.AppLogger
import nearyou.PeltedorData
import app.discovery.benefit.PeltedorCache
import app.discovery.benefit.PeltedorCachedGroup
import app.discovery.benefit.PeltedorPlaceholderProvider
import app.peltedor.view.LoadGroupRunnable
import tracking.SourceTracker
import java.util.regex.Pattern

/**
 * Shows the Peltedor bar, keeping the placeholder until the first non-empty load. It also opens a
 * pending deeplink once the loaded groups show it exists.
 */
class PeltedorBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), PeltedorListener {

    /**
     * Resolved through Koin on first use.
     */
    private val analyticsRepository: Analytics by Injector.inject(Analytics::class.java)
    /**
     * Created on first access by PeltedorPlaceholderProvider and then reused.
     */
    private val peltedorPlaceholder: View by lazy(PeltedorPlaceholderProvider(this))

    /**
     * Looked up by id on every access rather than held in a field.
     */
    private val peltedorView
        get() = findViewById<PeltedorView>(R.id.peltedor_view)

    /**
     * Set only by a non-empty peltedorLoaded. While it is null, tryOpenPendingDeeplink does
     * nothing. An empty load keeps the previous cache.
     */
    private var storyGroups: PeltedorCache? = null
    /**
     * The last value passed to setData. It is reused by tryOpenPendingDeeplink to reload when a
     * deeplink cannot be opened yet.
     */
    private var data: PeltedorData? = null
    /**
     * True from the single reload a deeplink triggers until the next attempt. It allows at most
     * one reload per pending deeplink.
     */
    private var reloadingFromApi = false
    /**
     * Becomes true on the first non-empty load and is never reset. After that, load failures and
     * empty API results no longer touch the placeholder.
     */
    private var hasLoaded = false

    /**
     * Every assignment runs an open attempt, including assigning null. Clearing from inside
     * tryOpenPendingDeeplink therefore re-enters it, but that call returns at once because the
     * value is null.
     */
    private var pendingDeeplink: PeltedorDeeplinkData? = null
        set(value) {
            field = value
            tryOpenPendingDeeplink()
        }
    /**
     * Only groups whose source is API are checked. With any other source the deeplink stays
     * pending until a later peltedorLoaded calls this again.
     */
    fun tryOpenPendingDeeplink() {
        storyGroups?.also { cache ->
            if (cache.source != PeltedorDataSource.API || pendingDeeplink == null) return@also
            // Example: with daldeLiaId "g1" and storyId null, it opens if any cached group has id
            // "g1". With storyId "s2", that group's stories must also contain "s2".
            val couldOpenPendingDeeplink = pendingDeeplink!!.let { deeplink ->
                val storyId = deeplink.storyId
                val group = cache.groups.find { peltedorCachedGroup -> peltedorCachedGroup.id == deeplink.daldeLiaId }
                group != null && (storyId == null || group.stories.contains(storyId))
            }

            if (couldOpenPendingDeeplink) {
                peltedorView.also {
                    // STORY and STORY_GROUP map to their play modes; any other value plays in
                    // Default mode.
                    val mode = when (pendingDeeplink!!.playMode) {
                        PeltedorDeeplinkData.PeltedorPlay.STORY -> PlayMode.Story
                        PeltedorDeeplinkData.PeltedorPlay.STORY_GROUP -> PlayMode.DaldeLia
                        else -> PlayMode.Default
                    }
                    // Posting to the main looper makes LoadGroupRunnable run later on the main
                    // thread, not inside the current listener or setter call. A blank story id is
                    // passed as null.
                    Handler(Looper.getMainLooper()).post(
                        LoadGroupRunnable(
                            it,
                            pendingDeeplink!!.daldeLiaId,
                            pendingDeeplink!!.storyId?.takeIf(String::isNotBlank),
                            mode
                        )
                    )
                }
                AppLogger.log("Peltedor deeplink - Successfully opened")
                // Reset before clearing the deeplink, so the next deeplink may again trigger one
                // reload.
                reloadingFromApi = false
                pendingDeeplink = null
                deeplinkOpenedCallback?.invoke()
            } else if(!reloadingFromApi){
                AppLogger.log("Peltedor deeplink - Reload from the API (only when this.data is available)")
                data?.let {
                    reloadingFromApi = true
                    loadPeltedor(it)
                }
            } else {
                AppLogger.log("Peltedor deeplink - ignore (no data available / deeplink cannot be opened))")
                reloadingFromApi = false
                pendingDeeplink = null
            }
        }
    }

    /**
     * The value is stored even when null, but only non-null data reloads the bar. Null leaves the
     * current bar shown.
     */
    fun setData(newData: PeltedorData?) {
        data = newData

        newData?.let {
            loadPeltedor(it)
        }
    }

    /**
     * The attempt runs at once through the pendingDeeplink setter. Before any load has cached
     * groups, the deeplink waits for peltedorLoaded.
     */
    fun setDeeplink(deeplinkData: PeltedorDeeplinkData?) {
        pendingDeeplink = deeplinkData
    }

    /**
     * Invoked after a deeplink has been posted for opening. This happens before the post actually
     * runs.
     */
    var deeplinkOpenedCallback: DeeplinkOpenedCallback? = null

    /**
     * Each call replaces the whole PeltedorInit, which reloads the bar with the given labels,
     * parameter and user data.
     */
    fun loadPeltedor(peltedorData: PeltedorData) {
        AppLogger.log("Loading Peltedor $peltedorData")

        // A null labels set becomes an empty set, and null user data becomes an empty map in the
        // config. Non-null user data is also set again on the installed config at the end of this
        // method.
        val userData = peltedorData.userData

        peltedorView.setPeltedorInit(
            PeltedorInit(
                peltedorData.peltedorId,
                PeltedorConfig.Builder()
                    .setBarStyling(
                        PeltedorBarStyling.Builder()
                            .setHorizontalEdgePadding(context.resources.getDimension(R.dimen.margin_normal).toInt())
                            .setHorizontalPaddingBetweenItems(
                                context.resources.getDimension(R.dimen.story_group_list_padding_between_items).toInt()
                            )
                            .build()
                    )
                    .setLabels(peltedorData.labels ?: setOf())
                    .setCustomParameter(peltedorData.customParameter)
                    .setUserData(userData ?: mapOf())
                    .setDaldeLiaStyling(
                        PeltedorDaldeLiaStyling.Builder()
                            .setSize(DaldeLiaSize.Custom)
                            .setIconBackgroundColor(context.getColor(android.R.color.transparent))
                            .setIconBorderColorNotSeen(PeltedorData.resolveColor(context, peltedorData.notSeenBorderColor))
                            .setIconBorderColorSeen(PeltedorData.resolveColor(context, peltedorData.seenBorderColor))
                            .setIconCornerRadius(context.resources.getDimension(R.dimen.story_icon_corner_radius).toInt())
                            .setIconHeight(context.resources.getDimension(R.dimen.story_icon_height).toInt())
                            .setIconWidth(context.resources.getDimension(R.dimen.story_icon_width).toInt())
                            .setPinIconColor(context.getColor(R.color.brandLightHotPink))
                            .setTitleNotSeenColor(context.getColor(R.color.labelsLightTertiary))
                            .setTitleSeenColor(context.getColor(R.color.labelsLightTertiary))
                            .setTitleTypeface(FontLoader.load(R.font.inter_regular, context) ?: Typeface.DEFAULT)
                            .setTitleTextSize(Pair(0, context.resources.getDimension(R.dimen.body_s_text_size).toInt()))
                            .build()
                    )
                    .setStoryStyling(
                        PeltedorStoryStyling.Builder()
                            .setInteractiveTypeface(
                                FontLoader.load(
                                    R.font.inter_regular,
                                    context
                                ) ?: Typeface.DEFAULT
                            )
                            .build()
                    )
                    .build()
            )
        )
        // Skipped when userData is null, leaving the empty map from the builder in place.
        userData?.also(peltedorView.peltedorInit.config::setUserData)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Until this runs, the Peltedor view has no listener, so load results, failures and events
        // are not seen here.
        peltedorView.setPeltedorListener(this)
    }

    override fun peltedorLoaded(peltedorView: PeltedorView, daldeLiaList: List<DaldeLia>, dataSource: PeltedorDataSource) {
        AppLogger.log("peltedorLoaded($hasLoaded, $dataSource, $daldeLiaList)")
        // Only a non-empty list marks the bar loaded, replaces the cache and hides the
        // placeholder. The pending deeplink is then retried against the new cache.
        if (daldeLiaList.isNotEmpty()) {
            hasLoaded = true
            storyGroups = PeltedorCache(
                dataSource,
                ArrayList(daldeLiaList.map { PeltedorCachedGroup(it) })
            )
            peltedorPlaceholder.visibility = View.GONE

            tryOpenPendingDeeplink()
        }

        (if (daldeLiaList.isEmpty()) View.GONE else View.VISIBLE)
            .also { peltedorView.visibility = it }

        // An empty API result before any successful load also hides the placeholder, leaving
        // nothing shown. An empty result from another source keeps the placeholder while the API
        // result is awaited.
        if (!hasLoaded && dataSource == PeltedorDataSource.API) {
            peltedorPlaceholder.visibility = View.GONE
        }
    }

    override fun peltedorEvent(
        peltedorView: PeltedorView,
        event: PeltedorEvent,
        group: DaldeLia?,
        story: Story?,
        component: StoryComponent?
    ) {
        // Group open events record how the group was opened. Group and story close events record
        // the reason, and story actions record which action it was. Viewed and impression events
        // log the group and story ids instead, as null when missing. Unlisted events are ignored.
        when (event) {
            PeltedorEvent.DaldeLiaUserOpened -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "user",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_GROUP_OPENED
            )
            PeltedorEvent.DaldeLiaDeepLinkOpened -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "deeplink",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_GROUP_OPENED
            )
            PeltedorEvent.DaldeLiaProgrammaticallyOpened -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "programatically",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_GROUP_OPENED
            )
            PeltedorEvent.DaldeLiaCompleted -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "completed",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_GROUP_CLOSED
            )
            PeltedorEvent.DaldeLiaPreviousSwiped -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "action_previous",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_GROUP_CLOSED
            )
            PeltedorEvent.DaldeLiaNextSwiped -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "action_next",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_GROUP_CLOSED
            )
            PeltedorEvent.DaldeLiaClosed -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "action_closed",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_GROUP_CLOSED
            )
            PeltedorEvent.StoryViewed -> analyticsRepository.logEvent(
                AnalyticsEvent.PELTEDOR_STORY_OPENED, mapOf(
                    AnalyticsParam.STORY_GROUP_ID to group?.uniqueId,
                    AnalyticsParam.STORY_ID to story?.uniqueId
                )
            )
            PeltedorEvent.StoryImpression -> analyticsRepository.logEvent(
                AnalyticsEvent.PELTEDOR_STORY_SEEN, mapOf(
                    AnalyticsParam.STORY_GROUP_ID to group?.uniqueId,
                    AnalyticsParam.STORY_ID to story?.uniqueId
                )
            )
            PeltedorEvent.StoryCompleted -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "completed",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_STORY_CLOSED
            )
            PeltedorEvent.StoryPreviousClicked -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "action_previous",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_STORY_CLOSED
            )
            PeltedorEvent.StoryNextClicked -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "action_next",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_STORY_CLOSED
            )
            PeltedorEvent.StoryShared -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "share",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_STORY_ACTION
            )
            PeltedorEvent.StoryPromoCodeCopied -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "promo_code",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_STORY_ACTION
            )
            PeltedorEvent.StoryCTAClicked -> SourceTracker.track(
                AnalyticsParam.SOURCE,
                "cta",
                analyticsRepository,
                AnalyticsEvent.PELTEDOR_STORY_ACTION
            )
            else -> Unit
        }.run { }
    }

    override fun peltedorActionClicked(peltedorView: PeltedorView, story: Story) {
        AppLogger.log("peltedorActionClicked($story)")
        story.actionUrl
            ?.takeIf(String::isNotBlank)
            // Add a web scheme when the URL has none
            ?.let { url -> if (Uri.parse(url).scheme.isNullOrBlank()) "https://".plus(url) else url }
            ?.takeIf { Pattern.matches("^(fi\\.velriria://|http://|https://).+$", it) }
            ?.let(Uri::parse)
            ?.also { peltedorView.context.startActivity(Intent(Intent.ACTION_VIEW, it)) }
    }

    override fun peltedorLoadFailed(peltedorView: PeltedorView, errorMessage: String) {
        AppLogger.error("peltedorLoadFailed($errorMessage)")
        // After a successful load, a failed reload keeps the bar and its cache as they are. Before
        // one, both the placeholder and the view are hidden.
        if (!hasLoaded) {
            peltedorPlaceholder.visibility = View.GONE
            peltedorView.visibility = View.GONE
        }
    }

    /**
     * The remaining listener callbacks are intentionally no-ops.
     */
    override fun peltedorSizeChanged(peltedorView: PeltedorView, size: Pair<Int, Int>) = Unit
    override fun peltedorUserInteracted(
        peltedorView: PeltedorView,
        daldeLia: DaldeLia,
        story: Story,
        storyComponent: StoryComponent
    ) = Unit

    override fun peltedorStoryShown(peltedorView: PeltedorView) = Unit
    override fun peltedorStoryDismissed(peltedorView: PeltedorView) = Unit
    override fun peltedorStoryShowFailed(peltedorView: PeltedorView, errorMessage: String) = Unit

    /**
     * The operator invoke lets callers write deeplinkOpenedCallback?.invoke() like a function
     * call.
     */
    interface DeeplinkOpenedCallback {
        operator fun invoke()
    }
}
