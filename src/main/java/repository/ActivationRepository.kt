package repository

import app.benefits.remote.ByEmailCoroutine
import app.benefits.remote.ByPhoneRemoteFetch
import app.benefits.remote.RemoteBenefitSource
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Requests a benefit linking token (sent by the backend as an OTP) by e-mail or phone number. */
class ActivationRepository(private val remote: RemoteBenefitSource) {

    fun activateEmail(email: String): Flow<Resource<String>> = ByEmailCoroutine(remote, email)()

    fun activatePhone(countryPrefix: String, phoneNumber: String): Flow<Resource<String>> =
        flow { ByPhoneRemoteFetch(remote, countryPrefix, phoneNumber)(this) }
}
