/*
 * Maps error bodies returned by the backend, decoded by Moshi through generated adapters, onto the
 * app's domain errors. Each ApiError subtype mirrors one JSON error shape. Its create() picks a
 * specific AuthError for the status codes, titles or details it knows and wraps the result in
 * Resource.Error. Most subtypes turn unmatched codes into null and then hand them to
 * ErrorMapper.create, passing the code and whatever message list the body carried. When a known
 * code needs a payload field that is absent, create() throws through Kotlin's error() instead of
 * returning a generic error.
 */
package fi.velriria.mobile.data.core.api

import datetime.DateParser
import app.biometric.ChallengeResponse
import app.error2.ConnectEmployeeBenefitErrorRegistry
import app.error2.ErrorMapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import bankid.BankIdError
import domain.resource.AuthError
import domain.resource.Resource
import fi.velriria.mobile.data.onboarding.dto.BankIDErrorDto
import fi.velriria.mobile.data.onboarding.dto.OnboardingVerifyStepsResponseDto
import fi.velriria.mobile.data.password.ResetPasswordErrorDto
import fi.velriria.mobile.data.payments.dto.PaymentErrorDto
import fi.velriria.mobile.data.secrets.ChallengeResponseDto
import fi.velriria.mobile.data.user.CheckYourInfoErrorDto
import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefitResponseDto
import payment.PaymentFailureSource

/**
 * Sealed root. create<TData>() is generic only in the Resource payload type, so one decoded error
 * can fail a call that returns any data type.
 */
sealed class ApiError : Resource.ErrorFactory {

    /**
     * errors and response default to empty when the JSON omits them. status_code has no default,
     * so the generated adapter rejects a body without it.
     */
    @JsonClass(generateAdapter = true)
    data class ChallengeClientError(
        val errors: List<String> = listOf(),
        @Json(name = "status_code") val statusCode: String,
        @Json(name = "status_message") val statusMessage: String?,
        val response: Map<String, Any> = emptyMap()
    ) : ApiError() {

        /**
         * UNAUTHORIZED and COOLDOWN_PERIOD_ACTIVE get dedicated errors. Any other code becomes
         * null in the when, and ErrorMapper.create replaces it using the body's errors. For a
         * cooldown, the safe cast turns an absent or non-string cooldown_till into null, and
         * error() then throws IllegalStateException with the whole map in the message.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "UNAUTHORIZED" -> AuthError.ApiError2.UnauthorizedError()
                "COOLDOWN_PERIOD_ACTIVE" -> AuthError.ApiError2.CooldownPeriodActiveError(
                    (response["cooldown_till"] as? String)?.let { DateParser.parse(it) }
                        ?: error("Cooldown token is missing from the response $response")
                )
                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, errors)) }
    }

    /**
     * Same body shape as ChallengeClientError, except that the response map may hold null values.
     */
    @JsonClass(generateAdapter = true)
    data class OtpClientError(
        val errors: List<String> = listOf(),
        @Json(name = "status_code") val statusCode: String,
        @Json(name = "status_message") val statusMessage: String?,
        val response: Map<String, Any?> = emptyMap()
    ) : ApiError() {

        /**
         * Only the cooldown code is recognised here, so UNAUTHORIZED goes to ErrorMapper, unlike
         * in ChallengeClientError. The cooldown timestamp is read and parsed the same way and
         * throws when it is missing.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "COOLDOWN_PERIOD_ACTIVE" -> AuthError.ApiError2.CooldownPeriodActiveError(
                    (response["cooldown_till"] as? String)?.let { DateParser.parse(it) }
                        ?: error("Cooldown token is missing from the response $response")
                )
                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, errors)) }
    }

    /**
     * Wallet bodies carry no errors list, so every path passes an empty list, the fallback
     * included.
     */
    @JsonClass(generateAdapter = true)
    data class WalletError(
        @Json(name = "status_code") val statusCode: String,
        @Json(name = "status_message") val statusMessage: String? = null
    ) : ApiError() {

        /**
         * Each of the five known codes builds its own MessageError subtype and repeats the code as
         * the message string. For example, SITE_NOT_ACTIVE yields SiteNotActiveError(emptyList(),
         * "SITE_NOT_ACTIVE").
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "COUNTRY_NOT_SUPPORTED" -> AuthError.ApiError2.MessageError.CountryNotSupportedError(
                    emptyList(),
                    "COUNTRY_NOT_SUPPORTED"
                )
                "API_KEY_NOT_FOUND" -> AuthError.ApiError2.MessageError.ApiKeyNotFoundError(
                    emptyList(),
                    "API_KEY_NOT_FOUND"
                )
                "NO_FUNDING_SOURCE_SUPPORTS_SITE" -> AuthError.ApiError2.MessageError.NoFundingSourceError(
                    emptyList(),
                    "NO_FUNDING_SOURCE_SUPPORTS_SITE"
                )
                "SITE_DOES_NOT_SUPPORT_WALLET_PAYMENTS" -> AuthError.ApiError2.MessageError.WalletPaymentsNotSupportedError(
                    emptyList(),
                    "SITE_DOES_NOT_SUPPORT_WALLET_PAYMENTS"
                )
                "SITE_NOT_ACTIVE" -> AuthError.ApiError2.MessageError.SiteNotActiveError(
                    emptyList(),
                    "SITE_NOT_ACTIVE"
                )
                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, emptyList())) }
    }

    /**
     * QR payment failures name their cause in detail, not in status_code.
     */
    @JsonClass(generateAdapter = true)
    data class QrCodePaymentError(
        @Json(name = "status_code") val statusCode: String,
        val detail: String
    ) : ApiError() {

        /**
         * Dispatches on detail only; statusCode is decoded but never consulted. The two known
         * details map to singleton instances. Any other text is carried into
         * UnknownQrCodePaymentError, so this type never reaches ErrorMapper.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (detail) {
                "INCORRECT_PAYMENT_STATUS" -> AuthError.ApiError2.QrCodePaymentError.IncorrectPaymentStatusError.INSTANCE
                "INVALID_QR_CODE" -> AuthError.ApiError2.QrCodePaymentError.InvalidQrCodeError.INSTANCE
                else -> AuthError.ApiError2.QrCodePaymentError.UnknownQrCodePaymentError(detail)
            }.let { Resource.Error(it) }
    }

    /**
     * Problem-style body with a numeric status. All five fields are required when decoding.
     */
    @JsonClass(generateAdapter = true)
    data class AdyenError(
        val status: Int,
        val type: String,
        val title: String,
        val detail: String,
        val instance: String
    ) : ApiError() {

        /**
         * Only status decides the result. 422 becomes the shared AdyenTimeoutError instance, and
         * anything else, for example 500, becomes OtherAdyenError holding detail.
         */
        override fun <TData> create(): Resource.Error<TData> =
            (if (status == 422) AuthError.ApiError2.AdyenError.AdyenTimeoutError.INSTANCE else AuthError.ApiError2.AdyenError.OtherAdyenError(
                detail
            ))
                .let { Resource.Error(it) }
    }

    /**
     * Same field layout as AdyenError.
     */
    @JsonClass(generateAdapter = true)
    data class BelvaTraPolicyError(
        val status: Int,
        val type: String,
        val title: String,
        val detail: String,
        val instance: String
    ) : ApiError() {

        /**
         * Ignores every decoded field and always reports ErrorWithMessages with the
         * BIKE_POLICY_ERROR code and no messages.
         */
        override fun <TData> create(): Resource.Error<TData> =
            Resource.Error(AuthError.ApiError2.ErrorWithMessages(emptyList(), "BIKE_POLICY_ERROR"))
    }

    /**
     * Each subclass fixes the status code it stands for through this constructor argument, except
     * NoResponseError, which forwards its decoded code. The argument is not stored as a property
     * of this class.
     */
    sealed class ConnectEmployeeBenefitError(@Json(name = "status_code") statusCode: String) : ApiError() {
        companion object {
            /**
             * Exposed as a static field for Java callers. The registry instance is passed to lazy
             * as its initializer, so it runs once, on the first read of adapter.value.
             */
            @JvmField
            val adapter = lazy(ConnectEmployeeBenefitErrorRegistry())
        }

        override fun <TData> create(): Resource.Error<TData> =
            when (this) {
                is EmployeeNotFoundError -> AuthError.ApiError2.ErrorWithCauses(emptyList(), "EMPLOYEE_NOT_FOUND")
                is InactiveEmployeeError -> AuthError.ApiError2.EmployeeInactiveError(response.toDomain())
                is DeactivatedEmployeeError -> AuthError.ApiError2.EmployeeDeactivatedError(response.toDomain())
                is CooldownError ->
                    AuthError.ApiError2.CooldownPeriodActiveError(
                        response.cooldown?.let { DateParser.parse(it) }
                            ?: error("Cooldown token is missing $response")
                    )

                is AlreadyConnectedEmployeeError -> AuthError.ApiError2.ErrorWithReasons(
                    emptyList(),
                    "EMPLOYEE_ALREADY_CONNECTED"
                )
                is ActionFailed -> AuthError.ApiError2.ErrorWithDetails(emptyList(), "ACTION_FAILED")

                is NoResponseError -> when (statusCode) {
                    "PERSONAL_IDENTIFICATION_NUMBER_MISMATCH" -> AuthError.PersonalDataError.PersonalIdentificationNumberMismatchError()
                    "PERSONAL_DATA_MISMATCH" -> AuthError.PersonalDataError.PersonalDataMismatchError(0)
                    else -> ErrorMapper.create(statusCode, emptyList())
                }
            }.let { Resource.Error(it) }

        @JsonClass(generateAdapter = true)
        data class InactiveEmployeeError(val response: ConnectEmployeeBenefitResponseDto) :
            ConnectEmployeeBenefitError("EMPLOYEE_IS_INACTIVE")

        /**
         * Same shape as InactiveEmployeeError, mapped to EmployeeDeactivatedError.
         */
        @JsonClass(generateAdapter = true)
        data class DeactivatedEmployeeError(val response: ConnectEmployeeBenefitResponseDto) :
            ConnectEmployeeBenefitError("EMPLOYEE_IS_DEACTIVATED")

        /**
         * The response map is optional, and create() does not read it.
         */
        @JsonClass(generateAdapter = true)
        data class EmployeeNotFoundError(val response: Map<String, Any?>? = null) :
            ConnectEmployeeBenefitError("EMPLOYEE_NOT_FOUND")

        /**
         * Has no fields. create() maps it to ErrorWithReasons with the EMPLOYEE_ALREADY_CONNECTED
         * code.
         */
        @JsonClass(generateAdapter = true)
        class AlreadyConnectedEmployeeError :
            ConnectEmployeeBenefitError("EMPLOYEE_ALREADY_CONNECTED")

        /**
         * Covers codes that arrive without a response payload. Its statusCode is both stored and
         * passed to the parent constructor.
         */
        @JsonClass(generateAdapter = true)
        class NoResponseError(@Json(name = "status_code") val statusCode: String) :
            ConnectEmployeeBenefitError(statusCode)

        @JsonClass(generateAdapter = true)
        class ActionFailed :
            ConnectEmployeeBenefitError("ACTION_FAILED")

        /**
         * Here the cooldown timestamp sits inside a nested response object. The top-level cooldown
         * errors instead look it up in a map.
         */
        @JsonClass(generateAdapter = true)
        data class CooldownError(
            val response: CooldownErrorResponseDto
        ) : ConnectEmployeeBenefitError("COOLDOWN_PERIOD_ACTIVE") {
            /**
             * cooldown_till is nullable, so a body without it still decodes and only create()
             * fails.
             */
            @JsonClass(generateAdapter = true)
            data class CooldownErrorResponseDto(
                @Json(name = "cooldown_till") val cooldown: String?
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class IdentificationTokensError(
        @Json(name = "status_code") val statusCode: String
    ) : ApiError() {

        /**
         * Both identification-token codes map to SingleStatusError carrying whichever of the two
         * arrived. Other codes fall back to ErrorMapper with no messages.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "IDENTIFICATION_TOKEN_INVALID", "IDENTIFICATION_TOKEN_ERROR" -> AuthError.ApiError2.SingleStatusError(
                    statusCode
                )
                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, emptyList())) }
    }

    /**
     * response is an optional challenge DTO rather than a raw map.
     */
    @JsonClass(generateAdapter = true)
    data class TokenRefreshError(
        val errors: List<String> = listOf(),
        @Json(name = "status_code") val statusCode: String,
        @Json(name = "status_message") val statusMessage: String?,
        val response: ChallengeResponseDto? = null
    ) : ApiError() {

        /**
         * ACCOUNT_BLOCKED needs no payload. CHALLENGE_REQUIRED converts response with
         * toChallenge() and throws when response is absent.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "ACCOUNT_BLOCKED" -> AuthError.ApiError2.AccountBlockedError()
                "CHALLENGE_REQUIRED" -> AuthError.ApiError2.ChallengeRequiredError(
                    response?.toChallenge()
                        ?: error("Challenge id is missing from the CHALLENGE_REQUIRED response")
                )
                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, errors)) }
    }

    /**
     * response is decoded, but create() does not read it.
     */
    @JsonClass(generateAdapter = true)
    data class CheckYourInfoClientError(
        @Json(name = "status_code") val statusCode: String,
        val response: CheckYourInfoErrorDto?
    ) : ApiError() {

        /**
         * Only INCORRECT_USER_DATA is special; it is reported as ErrorWithFields with an empty
         * list.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "INCORRECT_USER_DATA" -> AuthError.ApiError2.ErrorWithFields(emptyList(), "INCORRECT_USER_DATA")
                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, emptyList())) }
    }

    /**
     * The response map holds the payload for each code under the keys cooldown_till, challenge_id,
     * valid_until and otp_token.
     */
    @JsonClass(generateAdapter = true)
    data class VerifyOtpLoginClientError(
        val errors: List<String> = listOf(),
        @Json(name = "status_code") val statusCode: String,
        @Json(name = "status_message") val statusMessage: String?,
        val response: Map<String, Any> = emptyMap()
    ) : ApiError() {

        /**
         * Five codes are recognised. Every one except ACCOUNT_BLOCKED reads a required key from
         * response and throws IllegalStateException if that key is absent or not a string. The two
         * legacy codes pass the body's errors along with otp_token.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "ACCOUNT_BLOCKED" -> AuthError.ApiError2.AccountBlockedError()
                "COOLDOWN_PERIOD_ACTIVE" -> AuthError.ApiError2.CooldownPeriodActiveError(
                    (response["cooldown_till"] as? String)?.let { DateParser.parse(it) }
                        ?: error("Cooldown token is missing from the response $response")
                )
                "CHALLENGE_REQUIRED" -> AuthError.ApiError2.ChallengeRequiredError(
                    (response["challenge_id"] as? String)?.let {
                        // Builds the challenge from challenge_id and the parsed valid_until. An
                        // empty list and zero fill the remaining two arguments.
                        ChallengeResponse(
                            it,
                            (response["valid_until"] as String).let { DateParser.parse(it) },
                            listOf(),
                            0
                        )
                    } ?: error("Challenge id is missing from the response $response")
                )
                "LEGACY_LOGIN_AND_REGISTRATION_SUPPORTED" -> AuthError.ApiError2.OtpError.LegacyLoginAndRegistrationError(
                    errors,
                    (response["otp_token"] as? String)
                        ?: error("Otp token is missing from the $statusCode response")
                )
                "LEGACY_LOGIN_SUPPORTED" -> AuthError.ApiError2.OtpError.LegacyLoginError(
                    errors,
                    (response["otp_token"] as? String)
                        ?: error("Otp token is missing from the $statusCode response")
                )
                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, errors)) }
    }

    @JsonClass(generateAdapter = true)
    data class NoResponseClientError(
        val errors: List<String> = listOf(),
        @Json(name = "status_code") val statusCode: String,
        @Json(name = "status_message") val statusMessage: String?
    ) : ApiError() {

        /**
         * No code is special-cased. Every value goes straight to ErrorMapper with the body's
         * errors.
         */
        override fun <TData> create(): Resource.Error<TData> =
            ErrorMapper.create(statusCode, errors).let { Resource.Error(it) }
    }

    /**
     * The JSON field response is bound to the property error, which holds the BankID hint data.
     */
    @JsonClass(generateAdapter = true)
    data class BankIDError(
        @Json(name = "status_code") val statusCode: String,
        @Json(name = "response") val error: BankIDErrorDto?
    ) : ApiError() {

        /**
         * BANK_ID_FAILED wraps hint and hintCode in a BankIdError, together with a 0 argument.
         * When the body had no response, it passes null instead of a BankIdError.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "UNAUTHORIZED" -> AuthError.ApiError2.UnauthorizedError()
                "BANK_ID_FAILED" -> AuthError.ApiError2.BankIdFailedError(
                    error?.let { BankIdError(it.hint, it.hintCode) }, 0
                )

                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, emptyList())) }
    }

    @JsonClass(generateAdapter = true)
    data class OnboardingConfigError(
        @Json(name = "status_code") val statusCode: String
    ) : ApiError() {

        /**
         * Only UNSUPPORTED_APP_VERSION gets its own error. Every other code goes to ErrorMapper
         * with no messages.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "UNSUPPORTED_APP_VERSION" -> AuthError.OnboardingError.UnsupportedAppVersionError()
                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, emptyList())) }
    }

    @JsonClass(generateAdapter = true)
    data class OnboardingInitError(
        @Json(name = "status_code") val statusCode: String
    ) : ApiError() {

        /**
         * Same mapping as OnboardingConfigError.create.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "UNSUPPORTED_APP_VERSION" -> AuthError.OnboardingError.UnsupportedAppVersionError()
                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, emptyList())) }
    }

    @JsonClass(generateAdapter = true)
    data class OnboardingVerifyError(
        @Json(name = "status_code") val statusCode: String,
        val response: OnboardingVerifyStepsResponseDto?
    ) : ApiError() {

        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "UNAUTHORIZED" -> AuthError.ApiError2.UnauthorizedError()
                "PERSONAL_IDENTIFICATION_NUMBER_MISMATCH" -> AuthError.PersonalDataError.PersonalIdentificationNumberMismatchError()
                "PERSONAL_DATA_MISMATCH" -> AuthError.PersonalDataError.PersonalDataMismatchError(0)
                "PERSONAL_IDENTIFICATION_NUMBER_CONFLICT" -> AuthError.PersonalDataError.PersonalDataErrorWithDetails(
                    emptyList(),
                    "PERSONAL_IDENTIFICATION_NUMBER_CONFLICT"
                )

                "EMAIL_ALREADY_USED" -> AuthError.OnboardingError.EmailAlreadyUsedError()
                "ACCOUNT_BLOCKED" -> AuthError.ApiError2.AccountBlockedError(response?.toDomain(), 0)
                "REQUIREMENTS_NOT_MET" -> AuthError.OnboardingError.RequirementsNotMetError(
                    response?.toDomain() ?: error("Error code is missing from the response")
                )

                "UNSUPPORTED_APP_VERSION" -> AuthError.OnboardingError.UnsupportedAppVersionError()
                "ONBOARDING_ERROR" -> AuthError.OnboardingError.OnboardingFailedError(0)

                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, emptyList())) }
    }

    /**
     * response is non-nullable, so the generated adapter rejects a body that lacks it before
     * create() ever runs.
     */
    @JsonClass(generateAdapter = true)
    data class InitiateLoginError(
        @Json(name = "status_code") val statusCode: String,
        val response: OtpTokenOrCooldownResponse
    ) : ApiError() {

        /**
         * The cooldown case throws when cooldown_till is null. INVALID_CAPTCHA_SOLUTION becomes
         * OtpErrorWithDetails. otpToken is not read here.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "COOLDOWN_PERIOD_ACTIVE" -> AuthError.ApiError2.CooldownPeriodActiveError(
                    response.cooldown?.let { DateParser.parse(it) }
                        ?: error("Cooldown value is missing from the response $response")
                )
                "INVALID_CAPTCHA_SOLUTION" -> AuthError.ApiError2.OtpError.OtpErrorWithDetails(
                    emptyList(),
                    "INVALID_CAPTCHA_SOLUTION"
                )
                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, emptyList())) }
    }

    /**
     * Response shape for login initiation. It is not an ApiError itself, and either of its fields
     * may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class OtpTokenOrCooldownResponse(
        @Json(name = "otp_token") val otpToken: String?,
        @Json(name = "cooldown_till") val cooldown: String?
    )

    /**
     * status_message and response are optional. When present, response supplies one error code.
     */
    @JsonClass(generateAdapter = true)
    data class PasswordResetError(
        @Json(name = "status_code") val statusCode: String,
        @Json(name = "status_message") val statusMessage: String?,
        val response: ResetPasswordErrorDto?
    ) : ApiError() {

        /**
         * All six password-reset codes produce a StatusCodeErrorList. It holds the code itself
         * plus response.error.code as a one-element list, or an empty list when response is null.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "PASSWORD_RESET_EMAIL_DELIVERY_FAILED",
                "PASSWORD_RESET_UNKNOWN_LOGIN",
                "PASSWORD_RESET_DELIVERY_FAILED",
                "PASSWORD_RESET_LINK_ALREADY_SENT",
                "PASSWORD_RESET_USAGE_LIMIT",
                "PASSWORD_RESET_EMPTY_LOGIN" -> AuthError.ApiError2.StatusCodeErrorList(
                    statusCode,
                    response?.let { listOf(it.error.code) }.orEmpty()
                )
                else -> null
            }.let {
                // Unlike most subtypes, the fallback also receives the response's error code.
                // ErrorMapper therefore sees listOf(code) instead of an empty list whenever a
                // response arrived.
                Resource.Error(
                    it ?: ErrorMapper.create(statusCode, response?.let {
                        listOf(it.error.code)
                    }.orEmpty())
                )
            }
    }

    /**
     * The nested response carries the code that identifies the payment failure.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentClientError(
        @Json(name = "status_code") val statusCode: String,
        @Json(name = "status_message") val statusMessage: String?,
        val response: PaymentErrorDto?
    ) : ApiError() {

        /**
         * For PAYMENT_ERROR the elvis applies to response?.error, so a missing response and a
         * missing error both throw before .code is read. SITE_NOT_FOUND needs no payload.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (statusCode) {
                "PAYMENT_ERROR" -> AuthError.ApiError2.PaymentError(
                    PaymentFailureSource(
                        (response?.error ?: error("Error code is missing from the response")).code
                    )
                )
                "SITE_NOT_FOUND" -> AuthError.ApiError2.SiteNotFoundError(emptyList())
                else -> null
            }.let { Resource.Error(it ?: ErrorMapper.create(statusCode, emptyList())) }
    }

    /**
     * Problem-style body for secret operations. Only status and title are required, and attempts
     * is optional.
     */
    @JsonClass(generateAdapter = true)
    data class SecretError(
        val status: Int,
        val type: String?,
        val title: String,
        val detail: String?,
        val instance: String?,
        val attempts: Int?
    ) : ApiError() {

        /**
         * Dispatch runs on title first, then on status. CHALLENGE_FAILED passes attempts, using 0
         * when it is absent, and three other titles map to singleton instances. An unrecognised
         * title with status 401 becomes FullAuthenticationRequiredError. All other cases become
         * OtherSecretError, holding a reason phrase plus the raw type, title, detail and instance.
         */
        override fun <TData> create(): Resource.Error<TData> =
            when (title) {
                "CHALLENGE_FAILED" -> AuthError.ApiError2.SecretError.ChallengeFailedError(
                    attempts ?: 0
                )

                "SECRET_ALREADY_EXISTS" -> AuthError.ApiError2.SecretError.SecretAlreadyExistsError.INSTANCE
                "CHALLENGE_EXPIRED" -> AuthError.ApiError2.SecretError.ChallengeExpiredError.INSTANCE
                "FEATURE_DISABLED" -> AuthError.ApiError2.SecretError.FeatureDisabledError.INSTANCE
                else -> when (status) {
                    // 401 never reaches the phrase table below, because this branch catches it
                    // first.
                    401 -> AuthError.ApiError2.SecretError.FullAuthenticationRequiredError.INSTANCE
                    else -> AuthError.ApiError2.SecretError.OtherSecretError(
                        // HTTP reason phrase for the status code
                        when (status) {
                            // Worked example: status 404 with an unknown title gives
                            // OtherSecretError("Not Found", type, title, detail, instance). Status
                            // 418 is not in the table, so it gives "Unknown Status 418".
                            100 -> "Continue"
                            101 -> "Switching Protocols"
                            200 -> "OK"
                            201 -> "Created"
                            202 -> "Accepted"
                            203 -> "Non-Authoritative Information"
                            204 -> "No Content"
                            205 -> "Reset Content"
                            206 -> "Partial Content"
                            300 -> "Multiple Choices"
                            301 -> "Moved Permanently"
                            302 -> "Found"
                            303 -> "See Other"
                            304 -> "Not Modified"
                            305 -> "Use Proxy"
                            307 -> "Temporary Redirect"
                            400 -> "Bad Request"
                            402 -> "Payment Required"
                            403 -> "Forbidden"
                            404 -> "Not Found"
                            405 -> "Method Not Allowed"
                            406 -> "Not Acceptable"
                            407 -> "Proxy Authentication Required"
                            408 -> "Request Timeout"
                            409 -> "Conflict"
                            410 -> "Gone"
                            411 -> "Length Required"
                            412 -> "Precondition Failed"
                            413 -> "Payload Too Large"
                            414 -> "URI Too Long"
                            415 -> "Unsupported Media Type"
                            416 -> "Range Not Satisfiable"
                            417 -> "Expectation Failed"
                            426 -> "Upgrade Required"
                            500 -> "Internal Server Error"
                            501 -> "Not Implemented"
                            502 -> "Bad Gateway"
                            503 -> "Service Unavailable"
                            504 -> "Gateway Timeout"
                            505 -> "HTTP Version Not Supported"
                            else -> "Unknown Status $status"
                        },
                        type,
                        title,
                        detail,
                        instance
                    )
                }
            }
                .let { Resource.Error(it) }
    }
}
