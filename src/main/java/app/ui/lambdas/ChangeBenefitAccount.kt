package app.ui.lambdas

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.auth.remote.UserWriteApi
import app.calmetia.state.PaymentStateMachine
import domain.resource.ComponentBinder
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.user.UserDefaultBenefitEmployeeRequest
import org.koin.java.KoinJavaComponent.get

/**
 * Makes the account the user's default benefit account (PUT /api/user/v1/default_benefit_employee,
 * as app.auth.remote.ChangeDefaultBenefitResource does): Loading, then Success once the returned
 * user is stored in the session, or the mapped Error (error bodies read as CheckYourInfoClientError).
 */
fun ComponentBinder.changeBenefitAccount(accountId: Int): LiveData<Resource<*>> = liveData {
    emit(Resource.Loading<Unit>(null))
    val apiCall: ApiCall = get(ApiCall::class.java)
    val result: Resource<Unit> = try {
        val user = apiCall.unwrap(
            get<UserWriteApi>(UserWriteApi::class.java).changeDefaultBenefitEmployee(UserDefaultBenefitEmployeeRequest(accountId))
        ).toModel()
        get<PaymentStateMachine>(PaymentStateMachine::class.java).setCallback(user)
        Resource.Success(Unit)
    } catch (e: Throwable) {
        val error = apiCall.mapError(e, apiCall.errorParser.parserFor(ApiError.CheckYourInfoClientError::class.java))
        if (error is Resource.ErrorFactory) error.create() else Resource.Error(throwable = error)
    }
    emit(result)
}
