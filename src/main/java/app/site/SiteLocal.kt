/*
 * Holds one site as stored locally, with coordinates kept as two nullable doubles and a mutable
 * distance that is set after construction. The class fills in SiteInfo's fields and exposes
 * location through a FlowBridge.RangeProperty delegate. equals and hashCode are written by hand so
 * that distance, which is not a constructor parameter, takes part in them.
 */
package app.site

import app.livedata.FlowBridge
import fi.velriria.mobile.domain.common.Image
import location.Coordinates
import fi.velriria.mobile.domain.site.SiteCategory
import site.model.SiteInfo

data class SiteLocal(
    override val id: Long,
    override val name: String,
    override val type: String,
    override val categories: List<SiteCategory>,
    val locationLatitude: Double?,
    val locationLongitude: Double?,
    override val imageSets: List<Image.Set>,
    override val contractPrice: Boolean,
    override val agreement: Boolean,
    override val favourite: Boolean,
) : SiteInfo(), FlowBridge.RangeMarker {

    override val location: Coordinates? by FlowBridge.RangeProperty()

    /**
     * Starts null and is filled in later; because it is mutable and hashed, changing it while the
     * object is in a HashSet or is a HashMap key makes it unfindable there.
     */
    override var distance: Int? = null

    // Unlike toString, equality and hashing also take the distance into account
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a SiteLocal.
        if (javaClass != other?.javaClass) return false
        other as SiteLocal
        return id == other.id &&
            name == other.name &&
            type == other.type &&
            categories == other.categories &&
            locationLatitude == other.locationLatitude &&
            locationLongitude == other.locationLongitude &&
            imageSets == other.imageSets &&
            contractPrice == other.contractPrice &&
            favourite == other.favourite &&
            agreement == other.agreement &&
            distance == other.distance
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + (locationLatitude?.hashCode() ?: 0)
        result = 31 * result + (locationLongitude?.hashCode() ?: 0)
        result = 31 * result + imageSets.hashCode()
        result = 31 * result + contractPrice.hashCode()
        result = 31 * result + favourite.hashCode()
        result = 31 * result + agreement.hashCode()
        result = 31 * result + (distance ?: 0)
        return result
    }

}
