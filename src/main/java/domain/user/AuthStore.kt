package domain.user

import app.auth.remote.UserReadApi
import app.calmetia.state.PaymentStateMachine
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The signed-in user as the backend holds it: each observe fetches the user (with its KYC
 * status) and stores it in the session. It is the app's UserRepository (the lock gate's user refresh).
 */
class AuthStore(
    private val api: UserReadApi,
    private val apiCall: ApiCall,
    private val session: PaymentStateMachine,
) : UserRepository, BenefitRefresher {
    override fun observeUser(): Flow<Resource<User>> = observe(Unit)
    override fun refresh(params: Unit): Flow<Resource<User>> = observe(params)

    fun observe(params: Unit): Flow<Resource<User>> = flow {
        emit(Resource.Loading(null))
        val result: Resource<User> = try {
            val user = apiCall.unwrap(api.fetchUser()).toModel()
            session.setCallback(user)
            Resource.Success(user)
        } catch (e: Throwable) {
            val error = apiCall.mapError(e, null)
            if (error is Resource.ErrorFactory) error.create() else Resource.Error(throwable = error)
        }
        emit(result)
    }
}
