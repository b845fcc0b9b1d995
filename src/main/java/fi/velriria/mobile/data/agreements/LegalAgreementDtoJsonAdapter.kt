/*
 * Converts LegalAgreementDto objects to and from JSON objects with Moshi, mapping the keys id,
 * type, required, document and display_name onto its five properties. Reading stores each key's
 * value in a nullable local and builds the DTO only after the object closes. All five keys are
 * required, and none may be JSON null. Writing emits all five keys in a fixed order, passing each
 * value to an adapter taken from the Moshi instance at construction.
 */
package fi.velriria.mobile.data.agreements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalAgreementDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegalAgreementDto>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches match on, so reordering this list breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "required", "document", "display_name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * This one adapter reads both type and display_name; the last argument is only the field name
     * Moshi uses in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "required")

    private val legalAgreementDocumentDtoAdapter: JsonAdapter<LegalAgreementDocumentDto> =
        moshi.adapter(LegalAgreementDocumentDto::class.java, emptySet(), "document")

    override fun fromJson(reader: JsonReader): LegalAgreementDto {
        var id: Long? = null
        var type: String? = null
        var required: Boolean? = null
        var document: LegalAgreementDocumentDto? = null
        var displayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                3 ->
                    document =
                        legalAgreementDocumentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document", "document", reader)
                4 ->
                    displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name and then its
                    // whole value, nested content included, are skipped here.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after endObject, and the checks run in argument
        // order, so the error names the first absent property among id, type, required, document
        // and display_name.
        return LegalAgreementDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            required = required ?: throw Util.missingProperty("required", "required", reader),
            document = document ?: throw Util.missingProperty("document", "document", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LegalAgreementDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("document")
        legalAgreementDocumentDtoAdapter.toJson(writer, value_.document)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalAgreementDto)"
}
