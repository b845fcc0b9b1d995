/*
 * Serves benefit history from HistoryApi: one shared status state plus on-demand overview, payment
 * and monthly-stats lookups. Status is loaded on the first currentState call and written into a
 * single StateFlow that every caller shares. Each lookup returns a cold flow that, on each
 * collection, emits Loading, calls the endpoint, unwraps the envelope with apiCall and emits
 * either Success with the converted model or an Error. Failures are logged and passed through
 * apiCall.mapError before they become a Resource.
 */
package app.history.remote

import app.calmetia.state.PaymentStateMachine
import app.payment.model2.Payment
import domain.benefit.HistoryStatus
import domain.benefit.PaymentApi
import domain.resource.ComponentBinder
import domain.resource.Resource
import domain.resource.collectResource
import domain.resource.define
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import historydata.HistoryMonthlyStats
import historydata.HistoryOverview
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * History Repository Implementation.
 */
class HistoryRepositoryImpl(
    private val api: HistoryApi,
    private val apiCall: ApiCall,
    private val scope: ComponentBinder,
    private val tracker: PaymentStateMachine,
) : PaymentApi {

    /**
     * Only the status refresh in clear runs on this dispatcher, while the lookup flows run in the
     * collector's context.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Set by the first currentState call so that the initial status load starts only once, and
     * getAndSet keeps two concurrent first calls from both starting it.
     */
    private val refreshStarted = AtomicBoolean(false)
    /**
     * Starts as Loading with no data, so collectors see a loading state until the first status
     * result is written here.
     */
    private val statusState = MutableStateFlow<Resource<HistoryStatus>>(Resource.Loading(null))
    override fun currentState(): StateFlow<Resource<HistoryStatus>> {
        if (!refreshStarted.getAndSet(true)) {
            clear()
        }
        return statusState.asStateFlow()
    }

    /**
     * Starts a new status request in scope on the IO dispatcher and lets collectResource write the
     * outcome into statusState. Calling it again refreshes the status without touching
     * refreshStarted.
     */
    override fun clear() {
        scope.define(dispatcher) {
            collectResource(
                apiCall = {
                    try {
                        apiCall.unwrap(api.getStatus())
                    } catch (error: Throwable) {
                        // Log the failure and rethrow it as an API error.
                        Timber.d(error)
                        throw apiCall.mapError(
                            error,
                            apiCall.errorFactory.create(ApiError.NoResponseClientError::class.java)
                        )
                    }
                },
                transform = { it!!.toDomain() },
                onError = { },
                resultState = statusState,
            )
        }
    }

    override fun findByCode(code: String?): Flow<Resource<HistoryOverview>> = flow {
        emit(Resource.Loading(null))
        // The outer try also catches the mapped error thrown by the inner catch and any failure in
        // the DTO conversion, so the flow ends by emitting an Error instead of throwing to the
        // collector.
        val result: Resource<HistoryOverview> = try {
            val dto = try {
                apiCall.unwrap(api.getOverview(code))
            } catch (error: Throwable) {
                // Log the failure and rethrow it as an API error.
                Timber.d(error)
                throw apiCall.mapError(
                    error,
                    apiCall.errorFactory.create(ApiError.NoResponseClientError::class.java)
                )
            }
            Resource.Success(dto.toDomainOverview())
        } catch (error: Throwable) {
            // A Resource.ErrorFactory chooses its own error, and any other throwable is wrapped
            // in Resource.Error.
            if (error is Resource.ErrorFactory) error.create() else Resource.Error(throwable = error)
        }
        // Each collection emits exactly two values, Loading and then this result, and makes a new
        // request.
        emit(result)
    }

    override fun findById(id: Long): Flow<Resource<Payment>> = flow {
        emit(Resource.Loading(null))
        val result: Resource<Payment> = try {
            val dto = try {
                apiCall.unwrap(api.getPaymentInfo(id))
            } catch (error: Throwable) {
                // Log the failure and rethrow it as an API error.
                Timber.d(error)
                throw apiCall.mapError(
                    error,
                    apiCall.errorFactory.create(ApiError.NoResponseClientError::class.java)
                )
            }
            Resource.Success(dto.toDomainPayment())
        } catch (error: Throwable) {
            if (error is Resource.ErrorFactory) error.create() else Resource.Error(throwable = error)
        }
        emit(result)
    }

    /**
     * The parameter order differs from getMonthlyStats, so findByRange(7, 3, "b") requests
     * stats/b/7/3.
     */
    override fun findByRange(
        year: Int,
        month: Int,
        benefitType: String
    ): Flow<Resource<HistoryMonthlyStats>> = flow {
        emit(Resource.Loading(null))
        val result: Resource<HistoryMonthlyStats> = try {
            val dto = try {
                apiCall.unwrap(
                    api.getMonthlyStats(
                        benefitType,
                        year,
                        month,
                    )
                )
            } catch (error: Throwable) {
                // Log the failure and rethrow it as an API error.
                Timber.d(error)
                throw apiCall.mapError(
                    error,
                    apiCall.errorFactory.create(ApiError.NoResponseClientError::class.java)
                )
            }
            Resource.Success(dto.toDomainMonthlyStats())
        } catch (error: Throwable) {
            if (error is Resource.ErrorFactory) error.create() else Resource.Error(throwable = error)
        }
        emit(result)
    }
}
