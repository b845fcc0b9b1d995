/*
 * Delivers the bike benefit as a stream of Resource states for a collector. It first emits Loading
 * with the cached database value, then fetches from the API and syncs the result inside one
 * database transaction. After that it relays the DAO's observed values as Success. If fetching or
 * syncing throws anything but cancellation, it relays the same observation as errors carrying each
 * database value instead. Cancellation is always rethrown.
 */
package bike.benefit

import androidx.room.withTransaction
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import logging.AppLogger

class BikeBalanceFlow(private val resource: BelvaTraRepositoryImpl) {
    suspend operator fun invoke(collector: FlowCollector<Resource<BelvaTra>>) {
        val dao = resource.dao
        // This takes only the current snapshot, which may be null, so Loading is emitted before
        // any network work.
        val cached = dao.observeAll().first()

        collector.emit(Resource.Loading(data = cached))

        val responseFlow = try {

            val (employeeId, userId) = resource.userIds()
            val benefit = with(resource.apiCall) {
                val response = try {
                    // userType is always sent as USER here.
                    unwrap(resource.api.getBenefit(employeeId = employeeId, userId = userId, userType = "USER"))
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    // Network or parsing failures are reported as a missing response from the server
                    AppLogger.d(t)
                    // This converted exception is caught by the outer handler, which turns it into
                    // the error stream.
                    throw toApiException(t, errorFactory.create(ApiError.NoResponseClientError::class.java))
                }
                response.toDomain()
            }

            // The sync runs in one Room transaction, so observers do not see a partly written
            // state. A failure here also reaches the outer catch.
            dao.localDatabase.withTransaction { SyncBelvaTraContinuation(dao, benefit).invokeSuspend() }

            // filterNotNull drops null rows, so Success is emitted only once data exists.
            dao.observeAll().filterNotNull().responseFlow()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Every later database emission, including null, is reported as an error, even if data
            // is synced afterwards.
            dao.observeAll().errorFlow(t)
        }

        // distinctUntilChanged drops consecutive equal Resource values.
        collector.emitAll(responseFlow.distinctUntilChanged())
    }
}

private fun Flow<BelvaTra>.responseFlow(): Flow<Resource<BelvaTra>> =
    object : Flow<Resource<BelvaTra>> {
        override suspend fun collect(collector: FlowCollector<Resource<BelvaTra>>) {
            this@responseFlow.collect(object : FlowCollector<BelvaTra> {
                override suspend fun emit(value: BelvaTra) {
                    collector.emit(Resource.Success(value))
                }
            })
        }
    }

private fun Flow<BelvaTra?>.errorFlow(throwable: Throwable): Flow<Resource<BelvaTra>> =
    object : Flow<Resource<BelvaTra>> {
        override suspend fun collect(collector: FlowCollector<Resource<BelvaTra>>) {
            this@errorFlow.collect(object : FlowCollector<BelvaTra?> {
                override suspend fun emit(value: BelvaTra?) {
                    // Throwables that are also a Resource.ErrorFactory build their own error. Any
                    // other throwable becomes a plain Resource.Error. Both carry the current
                    // value.
                    collector.emit(
                        when (throwable) {
                            is Resource.ErrorFactory -> throwable.create<BelvaTra>()
                                .withData(value)
                            else -> Resource.Error(
                                throwable = throwable,
                                data = value
                            )
                        }
                    )
                }
            })
        }
    }
