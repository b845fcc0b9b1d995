package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import domain.resource.AuthError
import domain.resource.Resource

/**
 * Reads the secrets service's error body (status, title, attempts) into the AuthError it stands
 * for, as ApiError.SecretError maps it (used while ApiError is not in the build).
 */
class SecretErrors : JsonAdapter<Resource.ErrorFactory>() {

    override fun fromJson(reader: JsonReader): Resource.ErrorFactory? {
        val body = reader.readJsonValue() as? Map<*, *> ?: return null
        val status = (body["status"] as? Number)?.toInt() ?: 0
        val title = body["title"] as? String ?: return null
        val attempts = (body["attempts"] as? Number)?.toInt()
        val error: AuthError = when (title) {
            "CHALLENGE_FAILED" -> AuthError.ApiError2.SecretError.ChallengeFailedError(attempts ?: 0)
            "SECRET_ALREADY_EXISTS" -> AuthError.ApiError2.SecretError.SecretAlreadyExistsError.INSTANCE
            "CHALLENGE_EXPIRED" -> AuthError.ApiError2.SecretError.ChallengeExpiredError.INSTANCE
            "FEATURE_DISABLED" -> AuthError.ApiError2.SecretError.FeatureDisabledError.INSTANCE
            else -> if (status == 401) AuthError.ApiError2.SecretError.FullAuthenticationRequiredError.INSTANCE
            else AuthError.ApiError2.SecretError.SomethingWentWrongError.INSTANCE
        }
        return object : Resource.ErrorFactory {
            override fun <TData> create(): Resource.Error<TData> = Resource.Error(error)
            override fun toString(): String = error.toString()
        }
    }

    override fun toJson(writer: JsonWriter, value: Resource.ErrorFactory?) {
        throw UnsupportedOperationException("Secret errors are only read")
    }
}
