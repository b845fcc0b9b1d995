package domain.user

import app.auth.remote.UserReadApi
import app.auth.remote.UserWriteApi
import app.calmetia.state.PaymentStateMachine
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.login.VerifyEmailOtpLoginRequest
import fi.velriria.mobile.data.login.VerifyPhoneOtpLoginRequest
import fi.velriria.mobile.data.user.UpdateEmailRequest
import fi.velriria.mobile.data.user.UpdatePhoneRequest
import fi.velriria.mobile.data.user.UserDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The signed-in user as the backend holds it: each observe fetches the user (with its KYC
 * status) and stores it in the session. It is the app's UserRepository (the lock gate's user refresh),
 * and changes the user's e-mail address or phone number through a one-time code (UserWriteApi).
 */
class AuthStore(
    private val api: UserReadApi,
    private val apiCall: ApiCall,
    private val session: PaymentStateMachine,
    private val writeApi: UserWriteApi,
) : UserRepository, BenefitRefresher {
    override fun observeUser(): Flow<Resource<User>> = observe(Unit)
    override fun refresh(params: Unit): Flow<Resource<User>> = observe(params)

    fun observe(params: Unit): Flow<Resource<User>> = userFrom { api.fetchUser() }

    /** The user answers that the contact data is right (PUT verify_data_correct); the server's user is stored. */
    fun verifyDataCorrect(): Flow<Resource<User>> = userFrom { writeApi.verifyDataCorrect() }

    /** The user keeps the employer e-mail as the personal one (PUT verify_employee_email_as_personal). */
    fun verifyEmployeeEmailAsPersonal(): Flow<Resource<User>> = userFrom { writeApi.verifyEmployeeEmailAsPersonal() }

    private fun userFrom(call: suspend () -> ApiEnvelope<UserDto>): Flow<Resource<User>> = flow {
        emit(Resource.Loading(null))
        val result: Resource<User> = try {
            val user = apiCall.unwrap(call()).toModel()
            session.setCallback(user)
            Resource.Success(user)
        } catch (e: Throwable) {
            val error = apiCall.mapError(e, null)
            if (error is Resource.ErrorFactory) error.create() else Resource.Error(throwable = error)
        }
        emit(result)
    }

    override fun sendEmailOtp(email: String): Flow<Resource<Unit>> =
        write { writeApi.requestEmailChange(UpdateEmailRequest(email)) }

    override fun performEmailAction(email: String, code: String?): Flow<Resource<Unit>> =
        write { writeApi.confirmEmailUpdate(VerifyEmailOtpLoginRequest(email, code.orEmpty(), null)) }

    override fun sendPhoneOtp(countryPrefix: String, phoneNumber: String): Flow<Resource<Unit>> =
        write { writeApi.requestPhoneChange(UpdatePhoneRequest(countryPrefix, phoneNumber)) }

    override fun performPhoneAction(countryPrefix: String, phoneNumber: String, code: String?): Flow<Resource<Unit>> =
        write { writeApi.confirmPhoneUpdate(VerifyPhoneOtpLoginRequest(countryPrefix, phoneNumber, code.orEmpty(), null)) }

    /** Loading, then the call's outcome; a refused code or address comes as the server's one-time code error. */
    private fun write(call: suspend () -> Any): Flow<Resource<Unit>> = flow {
        emit(Resource.Loading(null))
        val result: Resource<Unit> = try {
            call()
            Resource.Success(Unit)
        } catch (e: Throwable) {
            val error = apiCall.mapError(e, apiCall.errorParser.parserFor(ApiError.InitiateLoginError::class.java))
            if (error is Resource.ErrorFactory) error.create() else Resource.Error(throwable = error)
        }
        emit(result)
    }
}
