/*
 * Reads and writes MerchantInfoV1InfoRequest JSON with Moshi's streaming API. Two delegate
 * adapters, taken from Moshi at construction, handle the values: one for the primitive long and
 * one for the list of image requirements. Both fields are required. An explicit JSON null fails
 * inside the read loop, and a missing key fails after endObject, when the constructor arguments
 * are checked. Unknown keys are skipped.
 */
package fi.velriria.mobile.data.site.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import fi.velriria.mobile.data.common.ImageDto

@Suppress("unused")
class MerchantInfoV1InfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantInfoV1InfoRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "image_requirements")

    /**
     * Requests the primitive long class, which matches the non-null id property.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Builds the List<ImageDto.Requirements> type at runtime, because a generic class literal
     * cannot carry its element type.
     */
    private val listOfRequirementsAdapter: JsonAdapter<List<ImageDto.Requirements>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto.Requirements::class.java), emptySet(), "imageRequirements")

    override fun toString(): String {
        return buildString(47) { append("GeneratedJsonAdapter(MerchantInfoV1InfoRequest)") }
    }

    override fun fromJson(reader: JsonReader): MerchantInfoV1InfoRequest {
        reader.beginObject()
        // These locals are nullable so that null after the loop means the key never appeared.
        var id: Long? = null
        var imageRequirements: List<ImageDto.Requirements>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "id": null throws unexpectedNull straight away, with both the
                    // Kotlin name and the JSON name.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    imageRequirements = listOfRequirementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageRequirements", "image_requirements", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty; for example, {"id": 5} without image_requirements
        // fails here rather than falling back to an empty list.
        return MerchantInfoV1InfoRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageRequirements = imageRequirements ?: throw Util.missingProperty("imageRequirements", "image_requirements", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MerchantInfoV1InfoRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("image_requirements")
        listOfRequirementsAdapter.toJson(writer, value.imageRequirements)
        writer.endObject()
    }
}
