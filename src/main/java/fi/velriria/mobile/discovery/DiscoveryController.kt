/*
 * Builds the discovery screen's Epoxy rows from state that the fragment pushes in through the
 * setters. Each setter changes one field and calls requestModelBuild, and buildModels then
 * rebuilds every row from the current fields, so the state lives only here and rows are recreated
 * rather than edited. Row clicks go back to the fragment's view model as navigation commands or
 * events, and the merchant screen is always reached through openSite. The rows up to the near-you
 * header do not depend on visible; the categories and the final site, error, loading or empty row
 * are built only while visible is true.
 */
package fi.velriria.mobile.discovery

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.menu.Direction
import app.menu.NavigationCommand
import app.discovery.benefit.DiscoveryBenefitTypesViewModel
import app.discovery.benefit.DiscoveryFolderModel
import app.site.SiteLocal
import app.view.support.BenefitTypesData
import capability.Capability.BenefitCategory
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import fi.velriria.mobile.common.view.BenefitTypesView
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.deeplinks.PeltedorDeeplinkData
import location.Coordinates
import nearyou.FavouritesController
import nearyou.FavouritesData
import nearyou.NearYouCategoriesBuilder
import nearyou.NearYouCategoriesData
import nearyou.NearYouSitesBuilder
import nearyou.NearYouSitesState
import nearyou.PeltedorData
import nearyou.SiteClickListener
import site.model.SiteFilterKind
import fi.velriria.mobile.discovery.view.PeltedorBarView
import fi.velriria.mobile.discovery.view.PeltedorBarViewModel

/**
 * The discovery list: the app-update notice, the KYC banner, the search entry, the benefit-type
 * selector, the stories bar, the user's favourites, the location problem (with its fix),
 * the "near you" header with the map button, then the sites nearest first, or the loading, error
 * or empty row.
 */
class DiscoveryController(private val fragment: DiscoveryFragment) : EpoxyController() {

    /** A story deep link waiting for the stories bar; the bar clears it once opened. */
    var peltedorDeeplinkData: PeltedorDeeplinkData? = null
        set(value) {
            field = value
            // Setting the link, including clearing it to null, rebuilds the rows so the stories
            // bar model receives the new value.
            requestModelBuild()
        }

    private var location: Resource<Coordinates>? = null
    private var hideMapButton = false
    private var loading = false
    private var error: Resource.Error<*>? = null
    private var map = false
    private var list: List<SiteLocal> = emptyList()
    private var categories: NearYouCategoriesData? = null
    /**
     * This is only read when it is a BenefitTypesData; any other value counts as no benefit-type
     * selection.
     */
    private var filter: Any? = null
    private var empty = false
    private var favourites = FavouritesData()
    /**
     * Passed, together with a folder, to the SiteClickListener of each folder row that buildModels
     * adds.
     */
    private val folders = FavouritesController(this, object : Callback {
        /** A folder row opens the folder's sites of the selected benefit type. */
        override fun onSiteSelected(folder: FolderType) {
            val arguments = Bundle().apply {
                // Read at click time, so the folder opens with the benefit type selected at that
                // moment, or with null when filter is not a BenefitTypesData.
                putString("ARG_BENEFIT_TYPE", (filter as? BenefitTypesData)?.benefitTypeSelected?.value)
                putString("ARG_FOLDER", folder.name)
            }
            fragment.provideViewModel().navigate(NavigationCommand.ToDirectionsCommand(Direction(R.id.discovery_to_discovery_folder, arguments), false, 14))
        }

        /** A favourite's row (FavouriteClickListener) opens its merchant info. */
        override fun onFavouriteToggled(id: Long) = openSite(id)
    })
    private var promo: PeltedorData? = null
    /**
     * The stories bar calls this after it opens the pending link. Clearing peltedorDeeplinkData
     * triggers a rebuild without the link, so the same link is not handed to the bar again.
     */
    private val deeplinkOpened = object : PeltedorBarView.DeeplinkOpenedCallback {
        override fun invoke() {
            peltedorDeeplinkData = null
        }
    }
    private val benefitTypeSelected = object : BenefitTypesView.BenefitTypeCallback {
        override fun onBenefitTypeSelected(category: BenefitCategory?) {
            // A null category is ignored; only a chosen category reaches onFilterSelected.
            category?.let { fragment.provideViewModel().onFilterSelected(it) }
        }
    }
    private var banner = false
    private var search: String? = null
    /**
     * This is null until setSort is called, and until then the site list keeps its incoming order.
     */
    private var sort: Comparator<Any?>? = null
    private var appUpdateAvailablePopup = false
    private var visible = true

    fun setLocation(value: Resource<Coordinates>) = update { location = value }
    fun setHideMapButtonData(value: Boolean) = update { hideMapButton = value }
    fun setLoading(value: Boolean) = update {
        loading = value
        // When loading ends, the pull-to-refresh spinner is stopped too. If the fragment has no
        // view yet, the safe calls skip the lookup.
        if (!value) fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)?.isRefreshing = false
    }
    fun setError(value: Resource.Error<*>?) = update { error = value }
    fun setMap(value: Boolean) = update { map = value }
    fun setList(value: List<SiteLocal>) = update { list = value }
    fun setCategories(value: NearYouCategoriesData) = update { categories = value }
    fun setFilter(value: Any?) = update { filter = value }
    fun setEmpty(value: Boolean) = update { empty = value }
    fun setFavourites(value: FavouritesData) = update { favourites = value }
    fun setPromo(value: PeltedorData?) = update { promo = value }
    fun setBanner(value: Boolean) = update { banner = value }
    fun setSearch(value: String?) = update { search = value }
    fun setSort(value: Comparator<Any?>) = update { sort = value }
    fun setAppUpdateAvailablePopup(value: Boolean) = update { appUpdateAvailablePopup = value }
    fun setVisible(value: Boolean) = update { visible = value }

    /**
     * The field is changed before requestModelBuild, so the next buildModels sees the new value.
     */
    private inline fun update(change: () -> Unit) {
        change()
        requestModelBuild()
    }

    override fun buildModels() {
        val context = fragment.requireContext()
        if (appUpdateAvailablePopup) {
            TextRowModel("update", context.getString(R.string.discovery_update_available)).addTo(this)
        }
        if (banner) {
            TextRowModel("kyc", context.getString(R.string.discovery_kyc_banner), context.getString(R.string.discovery_kyc_button)) {
                fragment.provideViewModel().clickHandler.onClick()
            }.addTo(this)
        }
        TextRowModel("search", context.getString(R.string.global_search_search_instruction), context.getString(R.string.near_you_search_placeholder)) {
            fragment.provideViewModel().navigate(NavigationCommand.ToDirectionsCommand(Direction(R.id.discovery_to_global_search, Bundle()), false, 14))
        }.addTo(this)
        (filter as? BenefitTypesData)?.takeIf { it.benefits.isNotEmpty() }?.let { data ->
            DiscoveryBenefitTypesViewModel().apply {
                // Built only when filter is a BenefitTypesData with at least one benefit; a
                // selection goes to benefitTypeSelected.
                id("benefitTypes")
                this.data = data
                callback = benefitTypeSelected
            }.addTo(this)
        }
        // There is no stories bar without promo data. Until promo arrives, a pending deep link
        // waits in peltedorDeeplinkData.
        promo?.let { data ->
            PeltedorBarViewModel().apply {
                id("peltedorBar")
                this.data = data
                deeplink = peltedorDeeplinkData
                deeplinkOpenedCallback = deeplinkOpened
            }.addTo(this)
        }
        // A null userSites means no favourites section at all. A non-null userSites with no sites
        // shows the title and the "none" row.
        favourites.userSites?.let { userSites ->
            TextRowModel("favourites", context.getString(R.string.discovery_favourites_title)).addTo(this)
            // filterIsInstance keeps only SiteLocal entries, so other kinds in userSites.sites get
            // no row.
            val sites = userSites.sites.filterIsInstance<SiteLocal>()
            if (sites.isEmpty()) {
                TextRowModel("favouritesNone", context.getString(R.string.discovery_favourites_none)).addTo(this)
            }
            // Each id combines "favourite" with the site id, so every favourite keeps a stable row
            // across rebuilds.
            sites.forEach { site -> DiscoveryListItemBindingModel_(site, ::openSite).id("favourite", site.id).addTo(this) }
            // A folder row for each of the user's relations that has one (agreements, contracts).
            userSites.availableUserRelations.takeIf { FavouritesController.hasAgreementsOrContracts(it) }?.let { relations ->
                FolderType.entries.filter { SiteFilterKind.fromName(it.name) in relations }.forEach { folder ->
                    DiscoveryFolderModel().apply {
                        // Folders follow the FolderType order and keep only those whose name,
                        // passed through SiteFilterKind.fromName, is among the user's relations.
                        // The folder name keeps each row's id distinct.
                        id("folder", folder.name)
                        folderTitle = folder.stringResId
                        folderClickListener = SiteClickListener(folders, folder)
                    }.addTo(this)
                }
            }
        }
        // A local copy allows the smart cast to Resource.Error, which the mutable property would
        // not allow.
        val location = location
        if (location is Resource.Error) {
            TextRowModel("location", context.getString(R.string.discovery_location_problem), context.getString(R.string.discovery_location_fix)) {
                // The location is read again at click time. Because equals ignores onClick, Epoxy
                // may keep an older bound listener, so the current location decides whether a fix
                // is still needed.
                val current = this@DiscoveryController.location
                if (current is Resource.Error) fragment.handleLocationProblem(current)
            }.addTo(this)
        }
        // For example, map true with hideMapButton true gives no map button, while the near-you
        // title row is still shown.
        val showMap = map && !hideMapButton
        TextRowModel("nearYou", context.getString(R.string.discovery_near_you_title), context.getString(R.string.discovery_map).takeIf { showMap }) {
            fragment.provideViewModel().navigate(NavigationCommand.ToDirectionsCommand(Direction(R.id.discovery_to_map, Bundle().apply { putString("ARG_BENEFIT_TYPE", (filter as? BenefitTypesData)?.benefitTypeSelected?.value) }), false, 14))
        }.addTo(this)
        if (!visible) return
        // The categories of the sites near the user, once some are found.
        categories?.takeIf { error == null && !empty && it.data.any { category -> category.siteCount > 0 } }?.let {
            // Category ids from the builder go to the view model's onCategorySelected.
            NearYouCategoriesBuilder(this) { id -> fragment.provideViewModel().onCategorySelected(id) }.addCategories(it)
        }
        when {
            // The cases are checked in order. An error wins over everything else, and the loading
            // row shows only while the list is empty, so a refresh with existing sites keeps them
            // on screen; for example, loading true with 12 sites goes to the site list.
            error != null -> TextRowModel("error", context.getString(R.string.discovery_error), context.getString(R.string.discovery_retry)) {
                fragment.provideViewModel().onRefresh()
            }.addTo(this)
            loading && list.isEmpty() -> TextRowModel("loading", context.getString(R.string.discovery_loading)).addTo(this)
            // If none of the earlier cases applies, empty shows its row. Otherwise the sites are
            // sorted with sort. Without a sort, a comparator that treats every pair as equal is
            // used, and because sortedWith is stable, the order stays unchanged.
            empty -> TextRowModel("empty", context.getString(R.string.discovery_near_you_no_sites)).addTo(this)
            // Nearest first, under a heading for each distance range (NearYouSitesBuilder).
            else -> NearYouSitesBuilder.nearByDistance(
                NearYouSitesBuilder(context, this) { id, _ -> openSite(id) },
                NearYouSitesState.NearYouSitesLoaded(list.sortedWith(sort ?: Comparator { _, _ -> 0 }), null, 4),
                null,
                (filter as? BenefitTypesData)?.benefitTypeSelected,
            )
        }
    }

    private fun openSite(site: SiteLocal) = openSite(site.id)

    /**
     * Every merchant opening ends here: favourite rows, the near-you site list and the favourite
     * callback.
     */
    private fun openSite(id: Long) {
        val arguments = Bundle().apply { putLong("ARGUMENT_MERCHANT_ID", id) }
        fragment.provideViewModel().navigate(
            NavigationCommand.ToDirectionsCommand(Direction(R.id.discovery_to_merchant_info, arguments), false, 14)
        )
    }

    /** One row of text, with a button when it has an action (epoxy_item_text_header_with_button). */
    private class TextRowModel(
        key: String,
        private val text: String,
        private val button: String? = null,
        private val onClick: (() -> Unit)? = null,
    ) : EpoxyModel<View>() {
        init {
            // The key is the row's Epoxy id, which lets diffing match the same row across
            // rebuilds.
            id(key)
        }

        override fun getDefaultLayout(): Int = R.layout.epoxy_item_text_header_with_button

        override fun bind(view: View) {
            view.findViewById<TextView>(R.id.headerText).text = text
            view.findViewById<Button>(R.id.headerButton).apply {
                // A null button label hides the button entirely. The click listener is still set,
                // but it cannot be reached.
                visibility = if (button != null) View.VISIBLE else View.GONE
                this.text = button
                setOnClickListener { onClick?.invoke() }
            }
        }

        /**
         * onClick is left out of equality, so rows with the same id, text and label count as
         * unchanged.
         */
        override fun equals(other: Any?): Boolean =
            other is TextRowModel && super.equals(other) && text == other.text && button == other.button

        /**
         * Built from the same parts as equals, so equal rows have equal hash codes.
         */
        override fun hashCode(): Int = 31 * (31 * super.hashCode() + text.hashCode()) + (button?.hashCode() ?: 0)
    }

    /** What the discovery list's rows call back: a folder chosen, a favourite toggled. */
    interface Callback : FavouritesController.FavouritesCallback
}
