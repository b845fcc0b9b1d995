/*
 * Manages the user's secrets on the server for this device. It turns proofs and credentials into
 * SecretRequestDto values, sends them through SecretsService, and holds the last fetched
 * SecretsStatus in a state flow. replaceSecrets and updateSecrets go through send, which emits
 * Loading, runs the request, logs and maps failures with secretErrors, and then refreshes the
 * status. fetchStatus stores each fresh status, and clearSecrets resets it to null.
 */
package fi.velriria.mobile.data.secrets

import android.util.Base64
import app.biometric.ChallengeResponse
import app.biometric.Credential2
import app.biometric.Proof
import app.biometric.SecretKind
import app.biometric.SecretsStatus
import app.biometric.VerifyChallengeResponse
import app.secrets.DeviceIdProvider
import app.secrets.SecretsRepository
import app.secrets.SecretsService
import app.secrets.UpdateSecretAction
import app.secrets.VerifyRemoteResource
import app.secrets.createSecret
import app.secrets.createChallengeRemoteResource
import app.secrets.deleteSecretRemoteResource
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import logging.AppLogger
import retrofit2.HttpException
import retrofit2.Response
import secrets.ChallengePurpose

/**
 * The secrets the server keeps for the user (PIN, device key): challenges and their proofs, and
 * creating, replacing and deleting secrets with the one-time token of a verified challenge.
 * [sessionToken] authorizes creating the first secrets of a session (no challenge to verify yet).
 */
class SecretsRepositoryImpl(
    val service: SecretsService,
    val apiCall: ApiCall,
    val deviceIdProvider: DeviceIdProvider,
    private val sessionToken: () -> String,
) : SecretsRepository {

    /** The secrets service's error bodies. */
    val secretErrors = apiCall.errorAdapters.create(ApiError.SecretError::class.java)

    /**
     * This is null until the first successful fetchStatus, and null again after clearSecrets.
     */
    private val status = MutableStateFlow<SecretsStatus?>(null)

    override fun getStatus(): StateFlow<SecretsStatus> = status as StateFlow<SecretsStatus>

    /**
     * First emits the cached status, which may be null, as Loading so a screen can show it at
     * once. Then emits the fetch result, which still carries that cached status if the fetch
     * fails.
     */
    override fun getDataStore(): Flow<Resource<SecretsStatus>> = flow {
        emit(Resource.Loading(status.value))
        emit(fetchStatus())
    }

    override fun deleteConfig(key: ChallengePurpose): Flow<Resource<ChallengeResponse>> = flow {
        createChallengeRemoteResource(this@SecretsRepositoryImpl, key)
    }

    override fun updateSecret(id: String, proof: Proof): Flow<Resource<VerifyChallengeResponse>> = flow {
        VerifyRemoteResource(this@SecretsRepositoryImpl, id, proof).collectTo(this)
    }

    override fun addSecret(id: String, secret: SecretKind): Flow<Resource<Unit>> = flow {
        deleteSecretRemoteResource(this@SecretsRepositoryImpl, secret, id)
        // Called for its side effect: a successful fetch updates status. Its Resource result is
        // not emitted.
        fetchStatus()
    }

    /**
     * toRequests runs inside the request lambda, so an unknown credential type becomes an emitted
     * Resource.Error instead of an exception at call time.
     */
    override fun replaceSecrets(id: String, secrets: List<*>): Flow<Resource<Unit>> =
        send { createSecret(this, toRequests(secrets), id) }

    /**
     * Without an id, the secrets are posted with the session token; with an id, UpdateSecretAction
     * sends them for that id.
     */
    override fun updateSecrets(id: String?, proof: List<*>): Flow<Resource<Unit>> =
        if (id == null) send { service.postSecrets(toRequests(proof), sessionToken()) }
        else send { UpdateSecretAction(this, id)(toRequests(proof)) }

    override fun clearSecrets() {
        status.value = null
    }

    /** The proof of [proof] for the challenge [challengeId] as the server reads it. */
    fun signChallenge(proof: Proof, challengeId: String): SecretRequestDto = when (proof) {
        is Proof.PinProof -> SecretRequestDto.PinSecret(proof.value)
        is Proof.BiometryProof -> {
            // The signature must already be initialised for signing. It signs the UTF-8 bytes of
            // the challenge id; for example, "c1" gives the bytes 0x63 0x31.
            proof.signature.update(challengeId.toByteArray(Charsets.UTF_8))
            // The signature bytes are sent Base64-encoded with NO_WRAP, so the value contains no
            // line breaks.
            SecretRequestDto.ECP256Secret(
                deviceIdProvider.getDeviceId(),
                Base64.encodeToString(proof.signature.sign(), Base64.NO_WRAP)
            )
        }
        is Proof.DalmeRiaProof -> SecretRequestDto.DalmeRiaSecret(proof.token, deviceIdProvider.getDeviceId())
        else -> throw IllegalArgumentException("Unknown proof $proof")
    }

    /** Throws the HTTP error of an unsuccessful response. */
    fun Response<Unit>.ensureSuccessful() {
        // isSuccessful means a 2xx code. Any other code becomes an HttpException that carries this
        // response, which send then maps.
        if (!isSuccessful) throw HttpException(this)
    }

    /**
     * An empty list gives an empty list. Any element that is neither a Pin nor a Biometry
     * credential throws IllegalArgumentException.
     */
    private fun toRequests(credentials: List<*>): List<SecretRequestDto> = credentials.map {
        when (it) {
            is Credential2.Pin -> SecretRequestDto.PinSecret(it.value)
            is Credential2.Biometry -> SecretRequestDto.ECP256Secret(deviceIdProvider.getDeviceId(), it.publicKey)
            else -> throw IllegalArgumentException("Unknown credential $it")
        }
    }

    /** Sends secrets; the stored status is fetched again once the server took them. */
    private fun send(request: suspend () -> Response<Unit>): Flow<Resource<Unit>> = flow {
        emit(Resource.Loading(null))
        val result: Resource<Unit> = try {
            try {
                // Only failures of the request itself are logged and mapped through secretErrors
                // here.
                request().ensureSuccessful()
            } catch (e: Throwable) {
                AppLogger.error(e)
                throw apiCall.mapError(e, secretErrors)
            }
            // fetchStatus catches its own errors, so a write the server accepted is still reported
            // as Success even if the status refresh fails.
            fetchStatus()
            Resource.Success(Unit)
        } catch (e: Throwable) {
            // A mapped error that is a Resource.ErrorFactory builds its own typed error; anything
            // else is wrapped as a plain Resource.Error.
            if (e is Resource.ErrorFactory) e.create() else Resource.Error(throwable = e)
        }
        emit(result)
    }

    private suspend fun fetchStatus(): Resource<SecretsStatus> = try {
        val fresh = try {
            service.getSecretsStatus(deviceIdProvider.getDeviceId()).response.toDomain()
        } catch (e: Throwable) {
            throw apiCall.mapError(e, secretErrors)
        }
        status.value = fresh
        Resource.Success(fresh)
    } catch (e: Throwable) {
        AppLogger.error(e)
        // On failure, the previous status is kept and attached as data, so a failed refresh never
        // clears what the screen already shows.
        if (e is Resource.ErrorFactory) e.create<SecretsStatus>().withData(status.value) as Resource<SecretsStatus>
        else Resource.Error(throwable = e, data = status.value)
    }
}
