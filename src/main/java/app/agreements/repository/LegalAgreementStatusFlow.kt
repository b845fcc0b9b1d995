/*
 * Serves the legal agreement list as a long-lived flow. It first emits Loading with the current
 * local rows, then refreshes the table from the server and sets the wakeup flag. From then on it
 * mirrors every table change, as Success if the refresh worked or as Error carrying the failure if
 * it did not. Consecutive equal values are dropped.
 */
package app.agreements.repository

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal class LegalAgreementStatusFlow(
  private val repository: LegalAgreementRepository,
) {
  suspend operator fun invoke(emitter: FlowCollector<Resource<List<LegalAgreement>>>) {
    // first() takes one snapshot of the table, suspending until the DAO emits once; this snapshot
    // is only used as Loading data.
    @Suppress("UNCHECKED_CAST")
    val localData =
      (repository.dao
        .observeAll() as Flow<List<LegalAgreement>>)
        .first()

    // After the remote refresh the local table keeps being observed, as success or error
    val result: Flow<Resource<List<LegalAgreement>>> =
      try {
        emitter.emit(
          Resource.Loading(
            data = localData,
          ),
        )

        val apiCall = repository.api
        // Failures of the call itself are logged and rethrown as API errors
        val body =
          try {
            ApiCall.unwrap(apiCall, repository.priviVioApi.getAvailableAgreements())
          } catch (t: Throwable) {
            Timber.d(t)
            throw ApiCall.wrapError(
              apiCall,
              t,
              null,
            )
          }

        val agreements =
          body.availableAgreements
            .map { it.toDomain() }
        // Deleting before upserting makes the table match the server list exactly, so agreements
        // the server no longer returns are removed.
        repository.dao.deleteAll()
        repository.dao.upsert(agreements)
        // Refreshes stay on while any agreement is still available; a response with 0 agreements
        // turns them off.
        repository.timeSource.setUpdateAgreementsEveryWakeup(agreements.isNotEmpty())
        SuccessStatusFlow(repository.dao.observeAll() as Flow<List<LegalAgreement>>)
      } catch (t: Throwable) {
        ErrorStatusFlow(repository.dao.observeAll() as Flow<List<LegalAgreement>>, t)
      }

    // emitAll keeps collecting until the observed table flow ends. distinctUntilChanged uses
    // Resource equality, so a re-emitted identical list produces no new value.
    emitter.emitAll(result.distinctUntilChanged())
  }

  private class SuccessStatusFlow(
    private val source: Flow<List<LegalAgreement>>,
  ) : Flow<Resource<List<LegalAgreement>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<LegalAgreement>>>) {
      source.collect { resource ->
        collector.emit(Resource.Success(resource))
      }
    }
  }

  /**
   * The same throwable is attached to every table snapshot, so the error status persists while the
   * data keeps updating.
   */
  private class ErrorStatusFlow(
    private val source: Flow<List<LegalAgreement>>,
    private val throwable: Throwable,
  ) : Flow<Resource<List<LegalAgreement>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<LegalAgreement>>>) {
      source.collect { resource ->
        collector.emit(
          when (throwable) {
            is Resource.ErrorFactory -> throwable.create<List<LegalAgreement>>().withData(resource)
            else -> Resource.Error(throwable = throwable, data = resource)
          },
        )
      }
    }
  }
}
