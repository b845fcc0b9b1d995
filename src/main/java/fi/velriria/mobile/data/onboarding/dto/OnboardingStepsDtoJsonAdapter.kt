/*
 * Converts OnboardingStepsDto to and from JSON, where type is required and
 * available_legal_agreements may be absent or null. fromJson records in a bit mask whether the
 * list key appeared. If it did, fromJson calls the primary constructor. Otherwise it calls the
 * constructor Kotlin generates for default arguments, which it looks up by reflection once and
 * caches in constructorRef, so the data class supplies its own default.
 */
package fi.velriria.mobile.data.onboarding.dto

import fi.velriria.mobile.data.agreements.AvailablePriviVioDto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OnboardingStepsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingStepsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "available_legal_agreements")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfAvailablePriviVioDtoAdapter:
            JsonAdapter<List<AvailablePriviVioDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AvailablePriviVioDto::class.java),
            emptySet(),
            "availablePriviVio"
        )

    /**
     * Volatile so a constructor found on one thread is visible to others; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OnboardingStepsDto>? = null

    override fun fromJson(reader: JsonReader): OnboardingStepsDto {
        var result: OnboardingStepsDto
        reader.beginObject()
        var type: String? = null
        var availablePriviVio: List<AvailablePriviVioDto>? = null
        // -1 sets every bit, marking every parameter as defaulted; fromJson only ever clears bit
        // 1, the one for availablePriviVio.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    availablePriviVio =
                            nullableListOfAvailablePriviVioDtoAdapter.fromJson(reader)
                    // Clears bit 1 for availablePriviVio: -1 and -3 = -3. An explicit JSON
                    // null clears it too and stores null.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()

        // Example: {"type":"x","available_legal_agreements":[]} leaves mask0 at -3, so the primary
        // constructor gets the parsed list, while {"type":"x"} leaves mask0 at -1 and takes the
        // else branch.
        if (mask0 == -3) {
            if (type == null) throw Util.missingProperty("type", "type", reader)
            result = OnboardingStepsDto(type, availablePriviVio)
        } else {
            val localConstructor: Constructor<OnboardingStepsDto>? = this.constructorRef
            if (localConstructor == null) {
                // The default-arguments constructor takes both fields, then the mask as an int,
                // then a marker parameter that sets it apart from other constructors; fromJson
                // passes null for the marker.
                constructorRef = OnboardingStepsDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            }
            // type is checked after the constructor lookup but before the call, so a missing type
            // still fails with missingProperty.
            if (type == null) throw Util.missingProperty("type", "type", reader)
            // Bit 1 of mask0 is still set here, so this constructor ignores the passed null for
            // availablePriviVio and applies the declared default.
            result = constructorRef!!.newInstance(
                type, availablePriviVio, mask0, null
            )
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: OnboardingStepsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("available_legal_agreements")
        // A null list is handed to the nullable adapter rather than skipped, so the writer's own
        // null handling decides how it appears.
        nullableListOfAvailablePriviVioDtoAdapter.toJson(writer, value.availablePriviVio)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("OnboardingStepsDto")
        append(')')
    }
}
