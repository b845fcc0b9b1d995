/*
 * Binds one site row of an Epoxy list: the name, the distance text, the image loaded by Glide, and
 * a click that hands the site back. Equality and hash include the site, so Epoxy's diff rebinds
 * the row when the site's data changes.
 */
package fi.velriria.mobile.discovery

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.site.SiteLocal
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.domain.common.Image

/**
 * Epoxy model of one site of the discovery list (epoxy_item_site): its image, name and distance;
 * a click opens the site.
 */
class DiscoveryListItemBindingModel_(
    private val site: SiteLocal,
    private val onClick: (SiteLocal) -> Unit,
) : EpoxyModel<View>() {

    init {
        // The site's id is the row's identity, so the diff matches rows across list rebuilds.
        id(site.id)
    }

    /** The image the list preloads and shows. */
    fun imageUrl(): String? = site.getImageUrl(Image.Type.HORIZONTAL, Image.Type.VERTICAL)

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_site

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.merchant_thumbnail_name).text = site.name
        // A null distance leaves the text empty.
        view.findViewById<TextView>(R.id.merchant_banner_distance).text =
            site.distance?.let { view.context.getString(R.string.discovery_site_distance, it) }
        Glide.with(view).load(imageUrl()).into(view.findViewById<ImageView>(R.id.merchant_thumbnail_image))
        view.setOnClickListener { onClick(site) }
    }

    override fun unbind(view: View) {
        // Clears the click listener so a recycled view does not keep calling back with this site.
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is DiscoveryListItemBindingModel_ && super.equals(other) && site == other.site

    override fun hashCode(): Int = 31 * super.hashCode() + site.hashCode()
}
