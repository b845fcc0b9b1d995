package app.transaction

import kotlinx.coroutines.CoroutineScope

internal suspend fun <R> CoroutineScope.transactionBlock(
    database: RoomDatabaseCallback,
    block: suspend () -> R
): R {
    // Callers must put DecodedResultElement in the context, as StartTransactionCoroutine does.
    val decodedResult = coroutineContext[DecodedResultElement.Key]!!
    val transactionCoroutineCounter = decodedResult.transactionCoroutineCounter
    // Increment the number of coroutines representing the open transaction.
    transactionCoroutineCounter.incrementAndGet()
    // Begin the database transaction.
    try {
        database.beginTransaction()
    } catch (throwable: Throwable) {
        // The counter was raised before beginTransaction, so a failed begin undoes it. Below zero
        // means the counts are unbalanced.
        if (transactionCoroutineCounter.decrementAndGet() < 0) {
            throw IllegalStateException("Transaction was never started or was already released.")
        }
        throw throwable
    }
    return try {
        val result = block()
        // Commit the transaction.
        database.setTransactionSuccessful()
        result
    } finally {
        // Nested so the counter drops even when endTransaction throws.
        try {
            // End the transaction.
            database.endTransaction()
        } finally {
            // Decrement the number of coroutines representing the open transaction.
            val count = transactionCoroutineCounter.decrementAndGet()
            if (count < 0) {
                throw IllegalStateException("Transaction was never started or was already released.")
            }
        }
    }
}
