/*
 * Maps a JSON object with an "affected_actions" array onto KycDto and tracks in a bit mask whether
 * that key appeared. When it did, fromJson calls the normal constructor. When it did not, fromJson
 * calls the defaults constructor through reflection so the class's own emptySet() default applies.
 * That reflective constructor is looked up once and cached in constructorRef for later calls.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KycDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KycDto>() {
    /**
     * Volatile so a constructor cached by one thread is seen by the others; concurrent first
     * lookups just store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<KycDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("affected_actions")

    private val setOfStringAdapter: JsonAdapter<Set<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Set::class.java,
                String::class.java,
            ),
            emptySet(),
            "affectedActions",
        )

    override fun fromJson(reader: JsonReader): KycDto {
        var affectedActions: Set<String>? = null
        // Starts at -1 with all bits set, meaning every defaultable parameter still needs its
        // default; bit 0 stands for affectedActions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    affectedActions =
                        setOfStringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("affectedActions", "affected_actions", reader)
                    // Bit 0 cleared: affectedActions was present and needs no default.
                    mask0 = mask0 and (1 shl 0).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with the key present, -1 and -2 gives -2, which equals (1 shl 0).inv(), so the
        // plain constructor runs. With the key absent, mask0 stays -1 and control falls through to
        // the defaults path.
        if (mask0 == (1 shl 0).inv()) {
            return KycDto(
                affectedActions = affectedActions as Set<String>,
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<KycDto> =
            this.constructorRef ?: KycDto::class.java
                .getDeclaredConstructor(
                    Set::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // With mask0 at -1, bit 0 is set, so the constructor ignores the null affectedActions and
        // uses emptySet(); the trailing null fills the marker parameter.
        return localConstructor.newInstance(affectedActions, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: KycDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("affected_actions")
        setOfStringAdapter.toJson(writer, value.affectedActions)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("KycDto").append(')') }
}
