/*
 * Syncs a user's sites locally: contract prices and agreements are cleared for the user when their
 * filter kind is absent from categories, then refreshSites runs with both lists.
 */
package app.site

import site.model.SiteFilterKind

class UserSitesSyncAction(
    val categories: List<SiteFilterKind>,
    val localSource: SiteDao,
    val userId: String,
    val sites: ArrayList<SiteLocal>,
    val siteLocals: List<SiteLocal>,
) {

    suspend fun run() {
        if (!categories.contains(SiteFilterKind.CONTRACTS)) {
            localSource.clearContractPrice(userId)
        }
        if (!categories.contains(SiteFilterKind.AGREEMENTS)) {
            localSource.clearAgreement(userId)
        }
        localSource.refreshSites(sites, siteLocals)
    }
}
