package data.bankid

import app.benefits.remote.AuthMethod
import domain.resource.Resource
import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefit
import kotlinx.coroutines.flow.Flow

/**
 * The backend side of benefit linking by bank ID: a linking reference to sign for, and the
 * connection once the bank ID proof accepts that reference.
 */
interface BankIdGateway {

    fun refId(): Flow<Resource<String>>

    fun finalize(refId: String, method: AuthMethod): Flow<Resource<ConnectEmployeeBenefit>>
}
