package domain.user

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/** The user's data from the backend. */
interface UserRepository {
    /** Fetches the user and stores it in the session; emits Loading, then the result. */
    fun observeUser(): Flow<Resource<User>>

    /** Sends a one-time code to a new e-mail address of the user (the change's first step). */
    fun sendEmailOtp(email: String): Flow<Resource<Unit>>

    /** Changes the user's e-mail address to one a code was sent to, with that code. */
    fun performEmailAction(email: String, code: String?): Flow<Resource<Unit>>

    /** Sends a one-time code to a new phone number of the user (the change's first step). */
    fun sendPhoneOtp(countryPrefix: String, phoneNumber: String): Flow<Resource<Unit>>

    /** Changes the user's phone number to one a code was sent to, with that code. */
    fun performPhoneAction(countryPrefix: String, phoneNumber: String, code: String?): Flow<Resource<Unit>>
}
