/*
 * Converts the client error that has no response body to and from a JSON object with errors,
 * status_code and status_message. errors is a list that may be absent, status_code is a required
 * string and status_message is an optional string. fromJson gathers the three values and uses one
 * mask bit to track whether errors was supplied. It then calls either the plain constructor or the
 * reflective default-argument constructor cached in constructorRef.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiError_NoResponseClientErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.NoResponseClientError>() {
  /**
   * selectName indices: 0 is errors, 1 is status_code and 2 is status_message.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("errors", "status_code", "status_message")

  /**
   * Non-nullable list adapter, so an explicit "errors": null throws instead of falling back to the
   * default.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  /**
   * Only status_message may be null; both an absent and a null message leave statusMessage null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusMessage")

  /**
   * Filled by the first reflective lookup. It is volatile so other threads see the stored
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ApiError.NoResponseClientError>? = null

  public override fun fromJson(reader: JsonReader): ApiError.NoResponseClientError {
    var errors: List<String>? = null
    var statusCode: String? = null
    var statusMessage: String? = null
    // Only bit 0 is used, and it stands for errors; statusCode and statusMessage are not tracked
    // in the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errors = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
              "errors", reader)
          // Bit 0 is cleared only after a non-null list was read, because a null list has already
          // thrown above.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)
        // No null check here, because the message is optional.
        2 -> statusMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"errors":["x"],"status_code":"400"} clears bit 0, so mask0 is 0xfffffffe and
    // the direct constructor runs.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      // The cast holds because this branch is reached only when errors was read and shown to be
      // non-null.
      ApiError.NoResponseClientError(
          errors = errors as List<String>,
          statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code",
              reader),
          statusMessage = statusMessage
      )
    } else {
      // When errors is missing, as in {"status_code":"400"}, mask0 stays -1 and errors is passed
      // as null. Bit 0 then makes the constructor use the declared default list.
      val localConstructor: Constructor<ApiError.NoResponseClientError>? =
          this.constructorRef
              ?: ApiError.NoResponseClientError::class.java.getDeclaredConstructor(List::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it}
      // statusCode is checked in this branch too, so a missing status_code fails the same way on
      // either path. The final null fills the DefaultConstructorMarker slot.
      localConstructor!!.newInstance(
          errors,
          statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
          statusMessage,
          mask0,
          null
      )
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: ApiError.NoResponseClientError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    // The list is always present on the object, so it is written with the non-nullable adapter.
    listOfStringAdapter.toJson(writer, value.errors)
    writer.name("status_code")
    stringAdapter.toJson(writer, value.statusCode)
    // When the message is null, whether status_message appears in the output depends on the
    // writer's serializeNulls setting.
    writer.name("status_message")
    nullableStringAdapter.toJson(writer, value.statusMessage)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiError.NoResponseClientError)"
}
