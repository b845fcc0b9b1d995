package privivio

import app.agreements.repository.LegalAgreement
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The legal agreements the user is asked to approve: [loadAgreements] syncs the server's list into
 * the local table and emits it; [saveAgreements] approves the given agreements on the server and
 * drops them locally; [approve] does that for the agreements of the given ids.
 */
interface PriviVio {
    fun loadAgreements(): Flow<*>

    fun saveAgreements(agreements: ArrayList<*>): Flow<*>

    fun approveIds(ids: List<Long>): Flow<Resource<Unit>>

    /** Approves the agreements the user accepted (each paired with whether it was). */
    fun approve(agreements: List<Pair<LegalAgreement, Boolean>>?): Flow<Resource<Unit>> = flow { approvePriviVio(agreements, this@PriviVio) }
}
