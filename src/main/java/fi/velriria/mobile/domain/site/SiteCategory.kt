/*
 * Category record with id, display text and a site count defaulting to zero.
 */
package fi.velriria.mobile.domain.site

data class SiteCategory(
    val id: String,
    val text: String,
    val siteCount: Int = 0
)
