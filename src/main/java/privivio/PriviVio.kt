package privivio

import kotlinx.coroutines.flow.Flow

/**
 * The legal agreements the user is asked to approve: [loadAgreements] syncs the server's list into
 * the local table and emits it; [saveAgreements] approves the given agreements on the server and
 * drops them locally.
 */
interface PriviVio {
    fun loadAgreements(): Flow<*>

    fun saveAgreements(agreements: ArrayList<*>): Flow<*>
}
