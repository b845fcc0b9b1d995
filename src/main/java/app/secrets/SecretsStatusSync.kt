/*
 * Clears the stored status, then runs InsertSecretsStatusCallable with the DAO and API in a
 * transaction on the DAO's database.
 */
package app.secrets

import app.pinentry.executeInTransaction

class SecretsStatusSync(private val status: SecretsStatusDaoBase, private val api: SecretsStatusApi) {
    suspend fun sync() {
        status.clear()
        // Throws ClassCastException unless status is a SecretsStatusDao, and by then clear has
        // already run.
        val dao = (status as SecretsStatusDao)
        executeInTransaction(dao.database, InsertSecretsStatusCallable(dao, api))
    }
}
