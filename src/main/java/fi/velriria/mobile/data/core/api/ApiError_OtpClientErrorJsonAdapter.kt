/*
 * Maps ApiError.OtpClientError to and from JSON with four keys. "errors" and "response" fall back
 * to constructor defaults when absent, "status_code" is a required string and "status_message" is
 * nullable. fromJson records which defaulted keys were read in a bit mask. It then either calls
 * the constructor directly or, when one is missing, uses the Kotlin defaults constructor, found by
 * reflection and cached, and passes it the mask.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ApiError_OtpClientErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.OtpClientError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "status_code",
      "status_message", "response")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusMessage")

  /**
   * The map itself may be absent but not JSON null.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "response")

  @Volatile
  private var constructorRef: Constructor<ApiError.OtpClientError>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApiError.OtpClientError)"

  override fun fromJson(reader: JsonReader): ApiError.OtpClientError {
    var errors: List<String>? = null
    var statusCode: String? = null
    var statusMessage: String? = null
    var response: Map<String, Any?>? = null
    reader.beginObject()
    // Starts with every bit set; bit 0 is cleared when "errors" is read and bit 3 when "response"
    // is read, matching their parameter positions.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          errors = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("errors", "errors", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> statusCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("statusCode", "status_code", reader)
        2 -> statusMessage = nullableStringAdapter.fromJson(reader)
        3 -> {
          response = mapOfStringAnyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("response", "response", reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff6 is -1 with bits 0 and 3 cleared, so it matches only when both errors and response
    // were read; for example, reading only "errors" leaves 0xfffffffe and takes the reflective
    // path.
    if (mask0 == 0xfffffff6.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiError.OtpClientError(
          errors = errors as List<String>,
          statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code",
              reader),
          statusMessage = statusMessage,
          response = response as Map<String, Any>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiError.OtpClientError> = this.constructorRef
          ?: ApiError.OtpClientError::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the defaults constructor which parameters take their declared
      // defaults, and the trailing null fills the marker parameter; statusCode is still checked
      // while the arguments are evaluated, so a missing code fails before construction.
      return localConstructor.newInstance(
          errors,
          statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
          statusMessage,
          response,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiError.OtpClientError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value_.errors)
    writer.name("status_code")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("status_message")
    nullableStringAdapter.toJson(writer, value_.statusMessage)
    writer.name("response")
    mapOfStringAnyAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
