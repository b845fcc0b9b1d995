package site.model

import fi.velriria.mobile.domain.common.Image
import fi.velriria.mobile.domain.site.SiteCategory
import location.Coordinates
import transforms.ItemTransform

/**
 * Kotlin form of SiteInfo.java (which stays out of the build): Kotlin subclasses such as
 * app.site.SiteLocal override these members as properties, which a Java getter can't take.
 */
abstract class SiteInfo {
    abstract val id: Long
    abstract val name: String
    abstract val type: String
    abstract val categories: List<SiteCategory>
    abstract val location: Coordinates?
    abstract val distance: Int?
    abstract val imageSets: List<Image.Set>
    abstract val contractPrice: Boolean
    abstract val agreement: Boolean
    abstract val favourite: Boolean

    /** A site of this version carries no payment of its own: merchant info's primary action then pays an open amount. */
    @JvmField
    val paymentInfo: paymentinfo.PaymentInfo? = null

    fun joinCategories(): String = categories.joinToString(transform = ItemTransform(1))

    /**
     * Types are tried in the order given, and for each type the image sets in list order; the
     * first image with a matching type wins. Returns null when no types are passed or nothing
     * matches.
     */
    fun getImageUrl(vararg types: Image.Type): String? {
        for (type in types) {
            for (set in imageSets) {
                val image = set.images.firstOrNull { it.type == type }
                if (image != null) {
                    return image.url
                }
            }
        }
        return null
    }
}
