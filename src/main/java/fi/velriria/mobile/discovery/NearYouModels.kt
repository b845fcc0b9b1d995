/*
 * Defines the Epoxy row models for the discovery folder's near-you section. They share one base
 * class that ties each model to a layout and compares models by class plus a per-class values
 * list. The header models fill the shared header layout, and the two header kinds differ only in
 * whether the button shows. The single-text rows cast their root view to TextView and set a string
 * on it. Builder setters call onMutation before changing a field, so Epoxy can reject changes once
 * the model has been added.
 */
package fi.velriria.mobile.discovery

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/**
 * The discovery folder's near-you rows (DiscoveryFolderController): the heading, with or without
 * the map button, the loading placeholder, no sites, an error and the space after it. A row is
 * equal to another of its class whose values are equal, so a new value rebinds it.
 */
abstract class NearYouRowModel(private val layout: Int) : EpoxyModel<View>() {
    /**
     * Compared in order by equals and hashCode, so every field that bind reads must be listed here
     * for a change in it to count.
     */
    protected abstract val values: List<Any?>

    override fun getDefaultLayout(): Int = layout

    /**
     * The class check keeps the placeholder, no-sites and space rows apart, because their values
     * lists are all empty and would match on values alone.
     */
    override fun equals(other: Any?): Boolean =
        other is NearYouRowModel && other.javaClass == javaClass && super.equals(other) && values == other.values

    /**
     * Mixes the same values list into the base hash, so models that are equal always share a hash.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + values.hashCode()
}

class NearYouHeaderModel : NearYouRowModel(R.layout.epoxy_item_text_header_with_button) {
    private var titleRes = 0
    override val values get() = listOf(titleRes)

    /**
     * onMutation comes before the assignment so Epoxy can refuse a change to a model it already
     * holds.
     */
    fun titleRes(titleRes: Int) = apply { onMutation(); this.titleRes = titleRes }

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.headerText).setText(titleRes)
        // This layout is shared with the map header, which makes the button visible, so a recycled
        // view must be hidden again here.
        view.findViewById<Button>(R.id.headerButton).visibility = View.GONE
    }
}

class NearYouHeaderWithMapModel : NearYouRowModel(R.layout.epoxy_item_text_header_with_button) {
    private var titleRes = 0
    private var iconRes = 0
    private var mapLabelRes = 0
    private var mapClickListener: View.OnClickListener? = null
    /**
     * Only whether a listener is set counts, so swapping one listener for another on an otherwise
     * equal model does not rebind, and the view keeps the old listener.
     */
    override val values get() = listOf(titleRes, iconRes, mapLabelRes, mapClickListener != null)

    fun titleRes(titleRes: Int) = apply { onMutation(); this.titleRes = titleRes }
    fun iconRes(iconRes: Int) = apply { onMutation(); this.iconRes = iconRes }
    fun mapLabelRes(mapLabelRes: Int) = apply { onMutation(); this.mapLabelRes = mapLabelRes }
    fun mapClickListener(mapClickListener: View.OnClickListener) = apply { onMutation(); this.mapClickListener = mapClickListener }

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.headerText).setText(titleRes)
        view.findViewById<Button>(R.id.headerButton).apply {
            visibility = View.VISIBLE
            // mapLabelRes and titleRes start at 0, which is not a resource id, so they must be set
            // before bind or setText fails.
            setText(mapLabelRes)
            // Puts the icon at the start side; each 0 means no drawable for that side.
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
            setOnClickListener(mapClickListener)
        }
    }
}

class NearYouPlaceholderModel : NearYouRowModel(R.layout.epoxy_item_near_you_placeholder) {
    override val values get() = emptyList<Any?>()

    /**
     * The layout's root must be a TextView, or this cast throws.
     */
    override fun bind(view: View) = (view as TextView).setText(R.string.discovery_loading)
}

class NearYouNoSitesModel : NearYouRowModel(R.layout.epoxy_item_near_you_no_sites) {
    override val values get() = emptyList<Any?>()

    override fun bind(view: View) = (view as TextView).setText(R.string.discovery_near_you_no_sites)
}

class NearYouErrorModel : NearYouRowModel(R.layout.epoxy_item_error_bubble) {
    private var info: ErrorMessage? = null
    override val values get() = listOf(info)

    fun info(info: ErrorMessage) = apply { onMutation(); this.info = info }

    /**
     * With no info set, the generic discovery error text is shown.
     */
    override fun bind(view: View) = (view as TextView).setText(info?.description ?: R.string.discovery_error)
}

/**
 * Does not override bind, so the row is just its layout's empty space.
 */
class NearYouErrorSpaceModel : NearYouRowModel(R.layout.epoxy_item_space_normal) {
    override val values get() = emptyList<Any?>()
}
