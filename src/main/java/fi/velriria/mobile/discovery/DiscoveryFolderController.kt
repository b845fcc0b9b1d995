/*
 * Builds an Epoxy list for a discovery folder screen: a header with benefit balances and a back
 * button, the folder's title, then a near-you section with categories and sites. Callers push
 * state by assigning the public properties. Setting balancesModel or nearYouCategoriesData
 * rebuilds at once, and setting nearYouSitesData schedules a rebuild after 200 ms. Setting folder
 * or hideMapButton rebuilds nothing, so they must be set before data arrives. buildModels reads
 * all of these on every build, so the list is derived entirely from the current property values.
 * User actions go out through DiscoveryFolderCallbacks, which is also handed to the category and
 * site builders.
 */
package fi.velriria.mobile.discovery

import android.content.Context
import benefits.BenefitBalanceModel as BalanceBubbleData
import capability.Capability.BenefitCategory
import com.airbnb.epoxy.EpoxyController
import domain.resource.AuthError
import domain.resource.Resource
import errors.ErrorInfo
import fi.eventbrokers.sporttipassimobile.R
import logging.AppLogger
import nearyou.NearYouCategoriesBuilder
import nearyou.NearYouCategoriesData
import nearyou.NearYouSitesBuilder
import nearyou.NearYouSitesState
import source.SiteSource
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

class DiscoveryFolderController(
    context: Context,
    private val callback: DiscoveryFolderCallbacks
) :
    EpoxyController() {

    init {
        // Keeps Epoxy's debug logging off for this controller.
        isDebugLoggingEnabled = false
    }

    /**
     * Observer for the nearYouSitesData delegate. It must be declared above that property, because
     * initializers run top to bottom and the delegate would otherwise get an uninitialized value.
     * Its body calls the private function of the same name, not itself.
     */
    private val requestDelayedModelBuild: (property: KProperty<*>, oldValue: Any?, newValue: Any?) -> Unit =
        { _, _, _ ->
            requestDelayedModelBuild()
        }

    /**
     * Plain properties: changing them starts no build, so a new value shows only when other data
     * causes the next build.
     */
    var hideMapButton: Boolean = false
    var folder: FolderType? = null

    private val nearYouCategoriesController = NearYouCategoriesBuilder(
        this,
        callback
    )

    var nearYouCategoriesData: NearYouCategoriesData by Delegates.observable(
        NearYouCategoriesData(0)
    ) { _, _, _ ->
        requestModelBuild()
    }

    private val nearYouSitesController = NearYouSitesBuilder(
        context,
        this,
        callback
    )

    var nearYouSitesData:
            NearYouSitesState.NearYouSitesLoaded by Delegates.observable(
        NearYouSitesState.NearYouSitesLoaded(),
        requestDelayedModelBuild
    )

    /**
     * Nothing in this class reassigns it, so sites are always built for the LUNCH category.
     */
    private var benefitType: BenefitCategory = BenefitCategory.LUNCH

    var balancesModel: Resource<BalanceBubbleData>? by Delegates.observable<Resource<BalanceBubbleData>?>(null) { _, _, _ ->
        requestModelBuild()
    }

    private fun isOffline(): Boolean {
        // Offline is detected only from the sites state, by comparing its error with the offline
        // error singleton.
        return nearYouSitesData.error == AuthError.AppError.AppOfflineError.INSTANCE
    }

    private fun addHeader() {
        add(
            DiscoveryFolderHeaderModel().apply {
                id("discoveryFolderHeader")
                backClickListener { _ -> callback.onBackClick() }
                bubbleDataModel(balancesModel)
                balancesClickListener { _ -> callback.onBalancesClick() }
            }
        )
    }

    private fun addTitle() {
        add(
            DiscoveryFolderTitleModel().apply {
                id("discoveryFolderTitle")
                // Falls back to an empty string resource while folder is still null.
                stringResId(folder?.stringResId ?: R.string.common_empty)
            }
        )
    }

    private fun addNearYouPlaceholder() {
        add(
            NearYouPlaceholderModel().apply {
                id("nearYouPlaceholder")
            }
        )
    }

    private fun addNearYouNoSites(locationDisabled: Boolean) {
        if (locationDisabled) {
            add(
                NearYouNoLocationModel().apply {
                    id("nearYouNoLocation")
                }
            )
        } else {
            add(
                NearYouNoSitesModel().apply {
                    id("nearYouNoSites")
                }
            )
        }
    }

    private fun addErrorBubble(resourceErrorType: AuthError) {
        add(
            NearYouErrorModel().apply {
                id("nearYouError")
                val errorInfo = ErrorInfo.from(resourceErrorType)
                info(errorInfo)
            }
        )
    }

    private fun buildNearYouModels() {
        // When offline, the list holds only the header and title, with no near-you header, error
        // or placeholder.
        if (isOffline()) {
            return
        }

        // Both header variants use the id nearYouHeader, and only one is added per build, so ids
        // stay unique.
        if (hideMapButton) {
            add(
                NearYouHeaderModel().apply {
                    id("nearYouHeader")
                    titleRes(R.string.common_near_you)
                }
            )
        } else {
            add(
                NearYouHeaderWithMapModel().apply {
                    id("nearYouHeader")
                    titleRes(R.string.common_near_you)
                    iconRes(R.drawable.ic_map)
                    mapLabelRes(R.string.common_map)
                    mapClickListener { _ -> callback.onMapClick() }
                }
            )
        }

        // Any error except AppUnknownError replaces the section body with an error bubble and a
        // spacer, then ends the build. AppUnknownError falls through to the branches below.
        nearYouSitesData.error?.also {
            if (it !is AuthError.AppUnknownError) {
                addErrorBubble(it)

                add(
                    NearYouErrorSpaceModel().apply {
                        id("nearYouErrorSpace")
                    }
                )
                return
            }
        }

        if (!nearYouSitesData.initialized) {
            addNearYouPlaceholder()
        } else if (nearYouSitesData.sites2.isNotEmpty()) {
            nearYouCategoriesController.addCategories(nearYouCategoriesData)
            NearYouSitesBuilder.nearByDistance(
                nearYouSitesController,
                nearYouSitesData,
                SiteSource.FROM_FOLDER,
                benefitType
            )
        } else {
            // By this point error is either null or AppUnknownError. So AppUnknownError with an
            // empty sites2 shows the no-location model, and a null error shows the no-sites model.
            addNearYouNoSites(locationDisabled = nearYouSitesData.error != null)
        }
    }

    private fun requestDelayedModelBuild() {
        AppLogger.debug("requestDelayedModelBuild()")
        // Epoxy debounces this: several site updates within 200 ms lead to a single build.
        requestDelayedModelBuild(200)
    }

    /**
     * The call order sets the row order: header, then title, then near-you models.
     */
    override fun buildModels() {
        addHeader()
        addTitle()
        buildNearYouModels()
    }

    /**
     * Extends both builder callbacks, so the one object given to this controller also serves the
     * category and site builders.
     */
    interface DiscoveryFolderCallbacks :
        NearYouCategoriesBuilder.NearYouCategoryCallback,
        NearYouSitesBuilder.NearYouSiteCallback {
        fun onBackClick()
        fun onMapClick()
        fun onBalancesClick()
    }
}
