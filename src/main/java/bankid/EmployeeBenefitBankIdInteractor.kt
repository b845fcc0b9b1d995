/*
 * Connects an employee benefit through BankID in two steps that share state. getRefId fetches a
 * reference id from the gateway and stores it in referenceId. finalize must come after it, because
 * it sends that stored id together with the BankID proof. finalize turns the gateway's benefit
 * result into EmployeeConnect with a status string and then refreshes benefits. Both flows run on
 * the IO dispatcher.
 */
package bankid

import domain.resource.AuthError
import domain.resource.Resource
import domain.user.BenefitRefresher
import app.benefits.remote.AuthMethod
import data.bankid.BankIdGateway
import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefit as EmployeeBenefits
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map

class EmployeeBenefitBankIdInteractor(
    private val bankIdGateway: BankIdGateway,
    private val benefitRefresher: BenefitRefresher
) : BankIdService<EmployeeConnect> {

    /**
     * This is the state shared by the two calls. It stays null until a successful getRefId result
     * has been mapped, and because it is a public var, outside code can also change it.
     */
    var referenceId: String? = null
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Exceptions thrown upstream become a Resource.Error item, so they do not end the flow by
     * throwing.
     */
    override fun getRefId(): Flow<Resource<String>> =
        bankIdGateway.refId()
            .map { res -> res.map { refId -> referenceId = refId; refId } }
            .catch { emit(Resource.Error(throwable = it)) }
            .flowOn(dispatcher)

    override fun finalize(bankIdProof: String): Flow<Resource<EmployeeConnect>> {
        // If getRefId has not run first, finalize returns one error item and never calls the
        // gateway.
        val refId = referenceId
            ?: return flowOf(Resource.Error(throwable = IllegalStateException("Reference id is null")))
        return bankIdGateway.finalize(refId, AuthMethod.BankId(bankIdProof))
            .map { res: Resource<EmployeeBenefits> ->
                // Deactivated and inactive employees are reported as errors but still count as a successful connection.
                val connect: Resource<EmployeeConnect> = when (res) {
                    is Resource.Error -> when (val error = res.type) {
                        is AuthError.ApiError2.EmployeeDeactivatedError -> Resource.Success(
                            EmployeeConnect(
                                error.benefit,
                                "EMPLOYEE_IS_DEACTIVATED"
                            )
                        )
                        is AuthError.ApiError2.EmployeeInactiveError -> Resource.Success(
                            EmployeeConnect(
                                error.benefit,
                                "EMPLOYEE_IS_INACTIVE"
                            )
                        )
                        else -> res.map { EmployeeConnect(it, null) }
                    }
                    is Resource.Success -> {
                        // An empty benefit list still counts as a success. For example, zero
                        // benefits gives the status employee_is_active_without_benefits.
                        val status = if (res.requireData().benefits.isNotEmpty())
                            "employee_is_active"
                        else
                            "employee_is_active_without_benefits"
                        res.map { EmployeeConnect(it, status) }
                    }
                    else -> res.map { EmployeeConnect(it, null) }
                }
                // Inside the success callback, the refresh flow is collected to its last value
                // before this map step returns.
                connect.onSuccessSuspend { benefitRefresher.refresh(Unit).last() }
            }
            .flowOn(dispatcher)
    }
}
