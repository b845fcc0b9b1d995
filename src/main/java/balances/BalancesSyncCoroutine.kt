package balances

import database.executeInTransaction

class BalancesSyncCoroutine(
    private val source: BalancesLocalSource,
    private val balances: List<BalanceDetail>,
    private val collected: ArrayList<BalanceDetail>,
) {
    suspend fun sync() {
        val db = source as BalancesLocalSourceImpl
        // Deletes commit in their own transaction; insertAll then runs outside it.
        db.database2.executeInTransaction(DeleteBalancesCallable(db, balances))
        db.insertAll(collected)
    }
}
