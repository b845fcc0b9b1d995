/*
 * Decodes onboarding steps from JSON into a sealed DTO hierarchy and turns each one into its
 * domain OnboardingStep. TYPE_ADAPTER reads the "type" key of each JSON object and hands the
 * object to the subclass registered under that label. Types with no registration go to
 * UnknownOnboardingStepDto through the fallback adapter. Callers then call toStep(), which maps
 * raw strings and nested DTOs to domain values.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import app.biometric.ChallengeResponse
import app.biometric.ChallengeOption
import datetime.DateParser
import fi.velriria.mobile.data.agreements.LegalAgreementDto
import fi.velriria.mobile.data.secrets.ConfigDto
import app.json.FallbackAdapter
import onboarding.OnboardingStep
import onboarding.OnboardingStepType
import java.lang.reflect.Type
import java.util.Collections

/**
 * With generateAdapter = false, Moshi generates no adapter for the sealed base, so decoding the
 * base type only works when TYPE_ADAPTER is added to the Moshi instance.
 */
@JsonClass(generateAdapter = false)
sealed class OnboardingStepDto(@Json(name = "type") type: String) {
  abstract fun toStep(): OnboardingStep

  /**
   * captchaRequired falls back to false when its key is absent, while the nullable
   * immediateVerification stays null, so the domain step can tell "not sent" apart from false.
   */
  @JsonClass(generateAdapter = true)
  data class UserEmailProofDto(
    @Json(name = "skip_token")
    val skipToken: String?,
    val hint: String?,
    @Json(name = "captcha_required")
    val captchaRequired: Boolean = false,
    @Json(name = "immediate_verification")
    val immediateVerification: Boolean?,
  ) : OnboardingStepDto(OnboardingStepType.USER_EMAIL_PROOF.label) {
    override fun toStep(): OnboardingStep {
      return OnboardingStep.UserEmailProof(
        skipToken = skipToken,
        hint = hint,
        captchaRequired = captchaRequired,
        immediateVerification = immediateVerification,
      )
    }
  }

  @JsonClass(generateAdapter = true)
  data class UserPhoneNumberProofDto(
    val hint: String?,
    @Json(name = "captcha_required")
    val captchaRequired: Boolean = false,
    @Json(name = "immediate_verification")
    val immediateVerification: Boolean?,
  ) : OnboardingStepDto(OnboardingStepType.USER_PHONE_NUMBER_PROOF.label) {
    override fun toStep(): OnboardingStep {
      return OnboardingStep.UserPhoneNumberProof(
        hint = hint,
        captchaRequired = captchaRequired,
        immediateVerification = immediateVerification,
      )
    }
  }

  @JsonClass(generateAdapter = true)
  data class UserPersonalIdentificationNumberProofDto(
    @Json(name = "immediate_verification")
    val immediateVerification: Boolean?,
  ) : OnboardingStepDto(OnboardingStepType.USER_PERSONAL_IDENTIFICATION_NUMBER_PROOF.label) {
    override fun toStep(): OnboardingStep {
      return OnboardingStep.UserPersonalIdentificationNumberProof(immediateVerification = immediateVerification)
    }
  }

  @JsonClass(generateAdapter = true)
  data class PersonalDataDto(
    @Json(name = "immediate_verification")
    val immediateVerification: Boolean?,
  ) : OnboardingStepDto(OnboardingStepType.PERSONAL_DATA.label) {
    override fun toStep(): OnboardingStep {
      return OnboardingStep.PersonalData(immediateVerification = immediateVerification)
    }
  }

  @JsonClass(generateAdapter = true)
  data class PriviVioDto(
    @Json(name = "available_legal_agreements")
    val availablePriviVio: List<LegalAgreementDto> = listOf(),
    @Json(name = "immediate_verification")
    val immediateVerification: Boolean?,
  ) : OnboardingStepDto(OnboardingStepType.LEGAL_AGREEMENTS.label) {
    override fun toStep(): OnboardingStep {
      return OnboardingStep.PriviVio(availablePriviVio.map { it.toDomain() }, immediateVerification)
    }
  }

  /**
   * configs has no default and is non-null, so a step without a "configs" key fails to decode and
   * does not yield an empty list.
   */
  @JsonClass(generateAdapter = true)
  data class RegisterSecretsDto(
    val configs: List<ConfigDto>,
    @Json(name = "immediate_verification")
    val immediateVerification: Boolean?,
  ) : OnboardingStepDto(OnboardingStepType.REGISTER_SECRETS.label) {
    override fun toStep(): OnboardingStep {
      return OnboardingStep.RegisterSecrets(configs = configs.map { it.toConfig() }, immediateVerification = immediateVerification)
    }
  }

  @JsonClass(generateAdapter = true)
  data class DalmeRiaProofDto(
    val providers: List<String>,
    @Json(name = "skip_token")
    val skipToken: String?,
    @Json(name = "immediate_verification")
    val immediateVerification: Boolean?,
  ) : OnboardingStepDto(OnboardingStepType.STRONG_AUTH_PROOF.label) {
    /**
     * Each provider string is uppercased with Kotlin's locale-independent uppercase() and matched
     * to a Provider constant. A string with no matching constant, such as "xyz", becomes UNKNOWN
     * and stays in the list, so the output keeps the input's size and order.
     */
    override fun toStep(): OnboardingStep {
      return OnboardingStep.DalmeRiaProof(
        providers = providers.map { p ->
          runCatching { OnboardingStep.DalmeRiaProof.Provider.valueOf(p.uppercase()) }
            .getOrElse { OnboardingStep.DalmeRiaProof.Provider.UNKNOWN }
        },
        skipToken = skipToken,
        immediateVerification = immediateVerification,
      )
    }
  }

  @JsonClass(generateAdapter = true)
  data class SecretChallengeDto(
    @Json(name = "challenge_id")
    val challengeId: String,
    val options: List<String>,
    val attempts: Int,
    @Json(name = "valid_until")
    val validUntil: String,
    @Json(name = "immediate_verification")
    val immediateVerification: Boolean?,
  ) : OnboardingStepDto(OnboardingStepType.SECRET_CHALLENGE.label) {
    /**
     * Options are matched the same way as providers, but UNKNOWN entries are then dropped. For
     * three option strings with one unmatched, the challenge gets two options, and if none match
     * it gets an empty list. attempts and challengeId pass through unchanged.
     */
    override fun toStep(): OnboardingStep {
      return OnboardingStep.SecretChallenge(
        ChallengeResponse(challengeId, DateParser.parse(validUntil), options.map {
          runCatching { ChallengeOption.valueOf(it.uppercase()) }.getOrElse { ChallengeOption.UNKNOWN }
        }.filter { it != ChallengeOption.UNKNOWN }, attempts),
        immediateVerification = immediateVerification
      )
    }
  }

  /**
   * dtoType is bound to the "type" key, so a step from the fallback keeps the label the server
   * sent. The constructor reference below builds it from that label and an optional
   * immediate_verification.
   */
  @JsonClass(generateAdapter = true)
  data class UnknownOnboardingStepDto(
    @Json(name = "type")
    val dtoType: String,
    @Json(name = "immediate_verification")
    val immediateVerification: Boolean? = null,
  ) : OnboardingStepDto(OnboardingStepType.UNKNOWN.label) {
    /**
     * The raw type string is passed on so that later code can still see which unrecognised step
     * arrived.
     */
    override fun toStep(): OnboardingStep {
      return OnboardingStep.UnknownStep(dtoType, immediateVerification)
    }
  }

  companion object {
    @JvmField
    val TYPE_ADAPTER: PolymorphicJsonAdapterFactory<OnboardingStepDto>

    init {
      val emailProofLabel = OnboardingStepType.USER_EMAIL_PROOF.label
      // If the email-proof label is null, class initialisation fails here, before the factory is
      // built.
      if (emailProofLabel == null) {
        throw NullPointerException("label == null")
      }
      val labels = ArrayList<String>(Collections.emptyList())
      if (labels.contains(emailProofLabel)) {
        throw IllegalArgumentException("Labels must be unique.")
      }
      labels.add(emailProofLabel)
      val subtypes = ArrayList<Type>(Collections.emptyList())
      subtypes.add(UserEmailProofDto::class.java)
      // Moshi's withSubtype throws IllegalArgumentException when a label is registered twice, so
      // every label below must be distinct. UnknownOnboardingStepDto has no label of its own and
      // is reached only through the fallback.
      TYPE_ADAPTER = PolymorphicJsonAdapterFactory.of(OnboardingStepDto::class.java, "type").withSubtype(UserEmailProofDto::class.java, emailProofLabel)
        .withSubtype(UserPhoneNumberProofDto::class.java, OnboardingStepType.USER_PHONE_NUMBER_PROOF.label)
        .withSubtype(DalmeRiaProofDto::class.java, OnboardingStepType.STRONG_AUTH_PROOF.label)
        .withSubtype(RegisterSecretsDto::class.java, OnboardingStepType.REGISTER_SECRETS.label)
        .withSubtype(PriviVioDto::class.java, OnboardingStepType.LEGAL_AGREEMENTS.label)
        .withSubtype(UserPersonalIdentificationNumberProofDto::class.java, OnboardingStepType.USER_PERSONAL_IDENTIFICATION_NUMBER_PROOF.label)
        .withSubtype(PersonalDataDto::class.java, OnboardingStepType.PERSONAL_DATA.label)
        .withSubtype(SecretChallengeDto::class.java, OnboardingStepType.SECRET_CHALLENGE.label)
        // Steps with an unregistered type are read as UnknownOnboardingStepDto
        .withFallbackJsonAdapter(FallbackAdapter<Any>("type", ::UnknownOnboardingStepDto))
    }
  }
}
