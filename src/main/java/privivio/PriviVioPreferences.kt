package privivio

import app.agreements.repository.LegalAgreement
import app.agreements.repository.LegalAgreementDao
import domain.resource.FlowUseCase
import domain.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether agreements wait for the user's approval, from the agreements kept on the device (the
 * server's list after a sync; approved ones are dropped).
 */
class PriviVioPreferences(private val dao: LegalAgreementDao) : FlowUseCase<Unit, Resource<Boolean>>(Dispatchers.IO) {

    @Suppress("UNCHECKED_CAST")
    override fun createFlow(parameters: Unit): Flow<Resource<Boolean>> =
        (dao.observeAll() as Flow<List<LegalAgreement>>).map { Resource.Success(it.isNotEmpty()) }
}
