/*
 * Reads and writes OnboardingStepDto.UserEmailProofDto as a JSON object with optional skip_token,
 * hint and immediate_verification values and a non-null captcha_required boolean. fromJson tracks
 * in mask0 whether captcha_required was read. If it was, fromJson calls the constructor directly;
 * otherwise it calls the default-arguments constructor through reflection so the class's own
 * default for captchaRequired applies. That constructor is cached in constructorRef after its
 * first lookup, and toJson writes all four keys in a fixed order.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingStepDto_UserEmailProofDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingStepDto.UserEmailProofDto>() {
    @Volatile
    private var constructorRef: Constructor<OnboardingStepDto.UserEmailProofDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("skip_token", "hint",
            "captcha_required", "immediate_verification")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "skipToken")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "captchaRequired")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "immediateVerification")

    override fun toString(): String = "GeneratedJsonAdapter(${"OnboardingStepDto.UserEmailProofDto"})"

    override fun fromJson(reader: JsonReader): OnboardingStepDto.UserEmailProofDto {
        // The initial false only supplies a value for the primitive boolean slot of the reflective
        // call. When captcha_required is absent, bit 2 of mask0 makes the constructor use its
        // default instead.
        var captchaRequired: Boolean? = false
        reader.beginObject()
        var skipToken: String? = null
        var hint: String? = null
        var immediateVerification: Boolean? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // skip_token and hint share one nullable adapter, so a JSON null and a missing
                    // key both give null.
                    skipToken = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    captchaRequired = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("captchaRequired", "captcha_required", reader)
                    // Bit 2 matches captchaRequired, the third constructor parameter: -1 and
                    // 0xfffffffb leaves every bit set except that one.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    immediateVerification = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: mask0 starts at -1, and reading captcha_required gives 0xfffffffb, equal to
        // the target, so the plain constructor is used. If the key is missing, mask0 stays -1 and
        // control falls to the reflective path.
        if (mask0 == 0xfffffffb.toInt()) {
            return OnboardingStepDto.UserEmailProofDto(
                    skipToken = skipToken,
                    hint = hint,
                    captchaRequired = captchaRequired as Boolean,
                    immediateVerification = immediateVerification
            )
        }
        // Missing values are filled in by the synthetic default-arguments constructor.
        val localConstructor: Constructor<OnboardingStepDto.UserEmailProofDto> = this.constructorRef
                ?: OnboardingStepDto.UserEmailProofDto::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The parameter types looked up above must match this argument order: the four properties,
        // then the int mask, then null for the DefaultConstructorMarker.
        return localConstructor.newInstance(skipToken, hint, captchaRequired, immediateVerification,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: OnboardingStepDto.UserEmailProofDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skip_token")
        nullableStringAdapter.toJson(writer, value.skipToken)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("captcha_required")
        booleanAdapter.toJson(writer, value.captchaRequired)
        writer.name("immediate_verification")
        nullableBooleanAdapter.toJson(writer, value.immediateVerification)
        writer.endObject()
    }
}
