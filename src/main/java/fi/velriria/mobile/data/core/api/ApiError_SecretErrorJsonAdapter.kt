/*
 * Converts ApiError.SecretError to and from a JSON object with keys "status", "type", "title",
 * "detail", "instance" and "attempts". Only the integer status and the string title are required.
 * fromJson fills one local per key and skips unknown keys. After the object closes, it throws for
 * either required key that never appeared.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiError_SecretErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.SecretError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "type", "title",
      "detail", "instance", "attempts")

  /**
   * Built for the primitive int, so a JSON null for "status" fails rather than becoming null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Boxed Int, so "attempts" may be absent or null and stays null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attempts")

  override fun toString(): String = "GeneratedJsonAdapter(ApiError.SecretError)"

  override fun fromJson(reader: JsonReader): ApiError.SecretError {
    var status: Int? = null
    var type: String? = null
    var title: String? = null
    var detail: String? = null
    var instance: String? = null
    var attempts: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A non-integer number such as 1.5 is rejected by Moshi's int reading rather than
        // truncated.
        0 -> status = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> detail = nullableStringAdapter.fromJson(reader)
        4 -> instance = nullableStringAdapter.fromJson(reader)
        5 -> attempts = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For {"status":403,"title":"Forbidden","attempts":2}, type, detail and instance stay null and
    // attempts is 2; dropping "title" makes this throw.
    return ApiError.SecretError(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        type = type,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        detail = detail,
        instance = instance,
        attempts = attempts
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiError.SecretError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written in options order; null optional fields appear or are omitted per
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("instance")
    nullableStringAdapter.toJson(writer, value_.instance)
    writer.name("attempts")
    nullableIntAdapter.toJson(writer, value_.attempts)
    writer.endObject()
  }
}
