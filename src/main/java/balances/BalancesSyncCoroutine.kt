/*
 * Deletes the given balances inside a database transaction, then upserts the collected list after
 * that transaction.
 */
package balances

class BalancesSyncCoroutine(
    private val source: BalancesRepositoryBase,
    private val balances: List<BalanceDetail>,
    private val collected: List<BalanceDetail>,
) {
    suspend fun sync() {
        // source must be a BalanceDaoImpl at runtime, otherwise this cast throws
        // ClassCastException.
        val db = source as BalanceDaoImpl
        db.database2.runInTransaction(DeleteBalancesCallable(db, balances))
        db.upsert(collected)
    }
}
