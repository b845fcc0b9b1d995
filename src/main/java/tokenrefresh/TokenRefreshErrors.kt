package tokenrefresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import datetime.DateParser
import app.biometric.ChallengeOption
import app.biometric.ChallengeResponse
import domain.resource.AuthError
import domain.resource.Resource

/**
 * Reads the token service's error body (status_code, response) into the AuthError it stands for,
 * as ApiError.TokenRefreshError maps it (used while ApiError is not in the build):
 * ACCOUNT_BLOCKED, and CHALLENGE_REQUIRED with the challenge to verify.
 */
class TokenRefreshErrors : JsonAdapter<Resource.ErrorFactory>() {

    override fun fromJson(reader: JsonReader): Resource.ErrorFactory? {
        val body = reader.readJsonValue() as? Map<*, *> ?: return null
        val statusCode = body["status_code"] as? String ?: return null
        val response = body["response"] as? Map<*, *>
        val error: AuthError = when (statusCode) {
            "ACCOUNT_BLOCKED" -> AuthError.ApiError2.AccountBlockedError()
            "CHALLENGE_REQUIRED" -> AuthError.ApiError2.ChallengeRequiredError(
                response?.let { challenge(it) }
                    ?: error("Challenge id is missing from the CHALLENGE_REQUIRED response")
            )
            else -> AuthError.ApiError2.StatusCodeError(statusCode, emptyList())
        }
        return object : Resource.ErrorFactory {
            override fun <TData> create(): Resource.Error<TData> = Resource.Error(error)
            override fun toString(): String = error.toString()
        }
    }

    private fun challenge(response: Map<*, *>): ChallengeResponse? {
        val id = response["challenge_id"] as? String ?: return null
        val options = (response["options"] as? List<*>).orEmpty().mapNotNull { option ->
            runCatching { ChallengeOption.valueOf(option.toString().uppercase()) }.getOrNull()
        }.filter { it != ChallengeOption.UNKNOWN }
        return ChallengeResponse(
            id,
            (response["valid_until"] as? String)?.let { DateParser.toZoned(DateParser.parse(it)) },
            options,
            (response["attempts"] as? Number)?.toInt() ?: 0,
        )
    }

    override fun toJson(writer: JsonWriter, value: Resource.ErrorFactory?) {
        throw UnsupportedOperationException("Token refresh errors are only read")
    }
}
