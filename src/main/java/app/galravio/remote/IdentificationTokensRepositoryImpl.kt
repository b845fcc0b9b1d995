package app.galravio.remote

import android.content.Context
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiEnvelope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/**
 * The user's identification tokens (NFC tags) on the backend, and whether the device's NFC is
 * on. Built by app.di3.ConfigDefinition from the API, ApiCall and the application.
 */
class IdentificationTokensRepositoryImpl(
    val api: IdentificationTokensApi,
    val apiCall: ApiCall,
    val context: Context,
) {
    fun activate(type: GalraVioType, value: String, challenge: Int?): Flow<Resource<Unit>> =
        flow { ActivateTokenRemoteResource(this@IdentificationTokensRepositoryImpl, type, value, challenge)(this) }

    fun deactivate(tokenId: Int?): Flow<Resource<Unit>> =
        flow { DeactivateTokenRemoteResource(this@IdentificationTokensRepositoryImpl, tokenId)(this) }

    fun nfcAvailability(): Flow<Boolean?> =
        callbackFlow { NfcAvailabilityFlow(this@IdentificationTokensRepositoryImpl)(this) }
}

/** The envelope's response; ApiCall.mapError turns a failed call into its API error. */
fun <T> ApiEnvelope<T>.requireData(): T = response
