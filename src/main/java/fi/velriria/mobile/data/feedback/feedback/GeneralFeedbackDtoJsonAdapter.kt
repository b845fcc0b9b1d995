/*
 * Moshi adapter that reads and writes GeneralFeedbackDto as a JSON object with type, message and
 * rating keys. type and rating must be present and non-null; message may be absent or null. The
 * rating value is delegated to the RatingDto adapter. fromJson fills local nullable slots in one
 * pass over any key order and builds the DTO only after endObject, so missing required fields are
 * reported last. toJson writes the three keys in a fixed order and rejects a null DTO.
 */
package fi.velriria.mobile.data.feedback.feedback

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rating.RatingDto

class GeneralFeedbackDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeneralFeedbackDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "message", "rating")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * This differs from stringAdapter only in nullability, which lets message accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val ratingDtoAdapter: JsonAdapter<RatingDto> = moshi.adapter(RatingDto::class.java,
        emptySet(), "rating")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GeneralFeedbackDto {
        reader.beginObject()
        var type: String? = null
        var message: String? = null
        var rating: RatingDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "type": null fails here, before the rest of the object is read.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                // There is no null check: an explicit null and an absent key both leave message
                // null.
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> rating = ratingDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                    "rating", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"app","rating":{…}} gives message = null, while omitting rating throws
        // missingProperty.
        return GeneralFeedbackDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            message = message,
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: GeneralFeedbackDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("message")
        // A null message goes to the writer as JSON null; whether the key then appears depends on
        // the writer's null-serialization setting.
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("rating")
        ratingDtoAdapter.toJson(writer, value.rating)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GeneralFeedbackDto").append(')')
    }
}
