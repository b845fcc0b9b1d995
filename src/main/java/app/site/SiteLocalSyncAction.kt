/*
 * Deletes the given site ids, then upserts the changes; that order keeps a site listed in both.
 */
package app.site

class SiteLocalSyncAction(
    val localSource: SiteDao,
    val siteIds: List<Long>,
    val changes: ArrayList<SiteLocal>,
) : suspend () -> Unit {

    override suspend fun invoke() = run()

    suspend fun run() {
        localSource.deleteSitesByIds(siteIds)
        localSource.upsert(changes)
    }
}
