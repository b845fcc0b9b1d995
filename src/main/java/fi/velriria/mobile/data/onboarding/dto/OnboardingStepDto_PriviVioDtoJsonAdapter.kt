/*
 * Reads and writes OnboardingStepDto.PriviVioDto as a JSON object with available_legal_agreements,
 * a list of LegalAgreementDto, and an optional immediate_verification boolean. fromJson collects
 * both values and records in a bit mask whether the list key appeared. If it did, fromJson calls
 * the constructor directly; if not, it calls the default-arguments constructor through reflection
 * so the class supplies its own default. toJson writes both keys in a fixed order.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.agreements.LegalAgreementDto
import java.lang.reflect.Constructor

class OnboardingStepDto_PriviVioDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingStepDto.PriviVioDto>() {
    /**
     * Holds the reflective constructor, looked up on the first fromJson call that needs defaults.
     * Because the field is volatile, a value stored by one thread is seen by others, and
     * concurrent first calls simply repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OnboardingStepDto.PriviVioDto>? = null

    private val options: JsonReader.Options =
            JsonReader.Options.of("available_legal_agreements", "immediate_verification")

    private val listOfLegalAgreementDtoAdapter: JsonAdapter<List<LegalAgreementDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LegalAgreementDto::class.java),
            emptySet(), "availablePriviVio")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "immediateVerification")

    override fun toString(): String = "GeneratedJsonAdapter(${"OnboardingStepDto.PriviVioDto"})"

    override fun fromJson(reader: JsonReader): OnboardingStepDto.PriviVioDto {
        var availablePriviVio: List<LegalAgreementDto>? = null
        var immediateVerification: Boolean? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the list throws an exception naming both the Kotlin and JSON
                    // names, so only a non-null list clears bit 0.
                    availablePriviVio = listOfLegalAgreementDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("availablePriviVio",
                            "available_legal_agreements", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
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
        // Bit 0 stands for availablePriviVio. Starting from -1 (all bits set), reading the list
        // gives -1 and 0xfffffffe = 0xfffffffe, so the plain constructor is used. The cast holds
        // because the bit is cleared only after a non-null assignment.
        if (mask0 == 0xfffffffe.toInt()) {
            return OnboardingStepDto.PriviVioDto(
                    availablePriviVio = availablePriviVio as List<LegalAgreementDto>,
                    immediateVerification
            )
        }
        // Missing values are filled in by the synthetic default-arguments constructor.
        val localConstructor: Constructor<OnboardingStepDto.PriviVioDto> = this.constructorRef
                ?: OnboardingStepDto.PriviVioDto::class.java.getDeclaredConstructor(
                        List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // When the list key was missing, mask0 is still -1, so bit 0 tells the constructor to use
        // its default for availablePriviVio. The trailing null fills the marker parameter.
        return localConstructor.newInstance(availablePriviVio, immediateVerification, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: OnboardingStepDto.PriviVioDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_legal_agreements")
        listOfLegalAgreementDtoAdapter.toJson(writer, value.availablePriviVio)
        writer.name("immediate_verification")
        nullableBooleanAdapter.toJson(writer, value.immediateVerification)
        writer.endObject()
    }
}
