package app.transaction

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class StartTransactionCoroutine<R>(
    // The context from which the transaction was started.
    private val context: CoroutineContext,
    // The continuation resumed with the result of the transaction, or cancelled if the
    // transaction fails.
    private val continuation: CancellableContinuation<R>,
    // The database to use to create the transaction.
    private val database: RoomDatabaseCallback,
    // The block of code to invoke in the transaction.
    private val block: suspend () -> R,
) : Runnable {

    override fun run() {
        try {
            // The interceptor is removed so runBlocking installs its own event loop on this
            // thread, which stays blocked until the transaction ends. Every step of the block
            // therefore runs on the thread that runs this Runnable.
            runBlocking(context.minusKey(ContinuationInterceptor)) {
                // Never null, since runBlocking supplies its event loop when the context has no
                // interceptor.
                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                val decodedResult = DecodedResultElement(dispatcher)
                // Mark the new context in the database's thread local.
                val threadLocal = database.transactionThreadLocal
                // The thread local holds this element's identity hash only while the coroutine
                // runs here, and is restored when it leaves the thread.
                val threadLocalElement = threadLocal.asContextElement(
                    System.identityHashCode(decodedResult)
                )
                val blockingContext = dispatcher + decodedResult + threadLocalElement

                // Call the block of code for the transaction with the new context.
                val result = withContext(blockingContext) {
                    transactionBlock(database, block)
                }
                continuation.resume(result)
            }
        } catch (throwable: Throwable) {
            // Any failure, from setup or from the block, reaches the caller as cancellation.
            continuation.cancel(throwable)
        }
    }
}
