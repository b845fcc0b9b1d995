package privivio

import app.agreements.repository.LegalAgreement
import domain.resource.FlowUseCase
import domain.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** The legal agreements the user is still to approve: synced from the server, then the local list. */
class PriviVioSource(private val priviVio: PriviVio) : FlowUseCase<Unit, Resource<List<LegalAgreement>>>(Dispatchers.IO) {

    @Suppress("UNCHECKED_CAST")
    override fun createFlow(parameters: Unit) = priviVio.loadAgreements() as Flow<Resource<List<LegalAgreement>>>
}
