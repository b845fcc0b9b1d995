package app.benefits.remote

import data.bankid.BankIdGateway
import fi.velriria.mobile.data.core.api.ApiCall

/**
 * The benefit connection calls' dependencies: the Retrofit interface and the error mapping that
 * ByEmailCoroutine, ByPhoneRemoteFetch, ByBankIdCoroutine and AuthorizeBenefitCoroutine use.
 */
class RemoteBenefitSource(val api: ConnectBenefitApi, val apiClient: ApiCall) : BankIdGateway {

    val errorHandler: ApiCall get() = apiClient

    /** Accepts a linking token: the employee's benefits are then connected to the account. */
    fun authorize(token: String, authMethod: AuthMethod) = AuthorizeBenefitCoroutine(this, token, authMethod)()

    /** A linking token to accept with a bank ID proof. */
    override fun refId() = ByBankIdCoroutine(this)()

    override fun finalize(refId: String, method: AuthMethod) = authorize(refId, method)
}
