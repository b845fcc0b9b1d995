/*
 * Approves the given agreement ids on the server and reports the outcome to a collector as two
 * values: a loading value with no data, then either a success or an error. Local cleanup runs only
 * after the remote call returns normally.
 */
package app.agreements.repository

import domain.resource.Resource
import fi.velriria.mobile.data.agreements.ApprovePriviVioRequest
import fi.velriria.mobile.data.core.api.ApiCall
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ApprovePriviVioFlow(
  private val repository: LegalAgreementRepository,
  private val agreements: List<LegalAgreement>,
  private val agreementIds: List<Long>,
) {
  suspend operator fun invoke(emitter: FlowCollector<Resource<Unit>>) {
    emitter.emit(Resource.Loading(null))
    emitter.emit(
      try {
        val apiCall = repository.api
        // Failures of the call itself are logged and rethrown as API errors
        try {
          ApiCall.unwrap(
            apiCall,
            repository.priviVioApi.approveAgreements(ApprovePriviVioRequest(agreementIds)),
          )
        } catch (t: Throwable) {
          Timber.d(t)
          throw ApiCall.wrapError(
            apiCall,
            t,
            null,
          )
        }

        // Per-wakeup refreshes are turned off and the approved rows deleted only once the server
        // accepted the approval; if unwrap throws, both steps are skipped and the local rows
        // remain.
        repository.timeSource.setUpdateAgreementsEveryWakeup(false)
        repository.dao.delete(agreementIds)
        Resource.Success(Unit)
      } catch (t: Throwable) {
        // A throwable that is a Resource.ErrorFactory builds its own error value; any other
        // failure, including one from the DAO, becomes a plain Resource.Error.
        if (t is Resource.ErrorFactory) t.create() else Resource.Error(throwable = t)
      },
    )
  }
}
