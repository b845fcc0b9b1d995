package bike.benefit

/**
 * Attempts to synchronize bike benefit to database.
 */
class SyncBelvaTraContinuation(
    private val localSource: BaseBelvaTraDao,
    private val resultCollector: BelvaTra,
) {
    suspend fun invokeSuspend() {
        // Clearing first leaves the table holding only this benefit.
        localSource.deleteAll()
        localSource.insert(resultCollector)
    }
}
