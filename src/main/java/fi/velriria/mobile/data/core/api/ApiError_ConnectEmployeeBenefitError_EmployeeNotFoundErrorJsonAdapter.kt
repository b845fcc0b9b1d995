/*
 * Converts the employee-not-found error to and from JSON, where response is an optional map from
 * strings to arbitrary values. The Kotlin property has a default, so fromJson uses a bit mask to
 * record whether the key was seen. It then calls either the ordinary constructor or Kotlin's
 * default-argument constructor, which it finds by reflection and caches in a volatile field.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiError_ConnectEmployeeBenefitError_EmployeeNotFoundErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.ConnectEmployeeBenefitError.EmployeeNotFoundError>() {
  /**
   * Only response is recognised; any other member is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  /**
   * Requested as MutableMap<String, Any>, so Moshi's standard adapters decode nested values of any
   * JSON type. The adapter is nullable, so a JSON null is kept instead of throwing.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Any::class.java), emptySet(), "response")

  /**
   * Volatile so that a constructor stored by one thread is visible to others. Two threads that
   * race here both do the lookup and store the same constructor, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<ApiError.ConnectEmployeeBenefitError.EmployeeNotFoundError>? = null

  public override fun fromJson(reader: JsonReader):
      ApiError.ConnectEmployeeBenefitError.EmployeeNotFoundError {
    var response: Map<String, Any?>? = null
    // Bit 0 stands for response. It starts set, because -1 is all ones, and is cleared once the
    // key has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffe only when response was read, even with a null value, so an explicit
    // null is passed through and not replaced by the default.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      ApiError.ConnectEmployeeBenefitError.EmployeeNotFoundError(
          response = response
      )
    } else {
      // If the key is absent, mask0 is still -1. Bit 0 set tells the default-argument constructor
      // to use the declared default for response and ignore the null passed in.
      val localConstructor: Constructor<ApiError.ConnectEmployeeBenefitError.EmployeeNotFoundError>? =
          this.constructorRef
              ?: ApiError.ConnectEmployeeBenefitError.EmployeeNotFoundError::class.java.getDeclaredConstructor(Map::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it}
      // The trailing null fills the DefaultConstructorMarker parameter, which only keeps this
      // constructor's signature distinct.
      localConstructor!!.newInstance(
          response,
          mask0,
          null
      )
    }
    return result
  }

  public override fun toJson(writer: JsonWriter,
      value: ApiError.ConnectEmployeeBenefitError.EmployeeNotFoundError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    // The map adapter writes the stored map, including a null one, under the response key.
    nullableMapOfStringAnyAdapter.toJson(writer, value.response)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(ApiError.ConnectEmployeeBenefitError.EmployeeNotFoundError)"
}
