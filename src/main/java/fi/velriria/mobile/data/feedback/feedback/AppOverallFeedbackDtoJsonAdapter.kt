/*
 * Reads and writes AppOverallFeedbackDto as a JSON object with message and rating fields. Reading
 * matches each name by index against a prebuilt options list, skips unknown fields and fails if
 * rating is absent or null, while message may be absent or null. Writing always emits both names,
 * passing message through the nullable adapter even when it is null.
 */
package fi.velriria.mobile.data.feedback.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import feedbackrating.RatingDto

internal class AppOverallFeedbackDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<AppOverallFeedbackDto>() {
  /**
   * selectName returns indices into this list, so 0 is message and 1 is rating in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "rating")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val ratingDtoAdapter: JsonAdapter<RatingDto> =
      moshi.adapter(RatingDto::class.java, emptySet(), "rating")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AppOverallFeedbackDto").append(')')
  }

  override fun fromJson(reader: JsonReader): AppOverallFeedbackDto {
    var message: String? = null
    var rating: RatingDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        // An explicit null rating fails at once. Example: {"rating":null} throws unexpectedNull,
        // while {"message":"hi"} passes this loop and fails at the end with missingProperty.
        1 -> rating = ratingDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
            "rating", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppOverallFeedbackDto(
        message = message,
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppOverallFeedbackDto?) {
    // Non-null values only; nullSafe() is needed to write a null DTO.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("rating")
    ratingDtoAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}
