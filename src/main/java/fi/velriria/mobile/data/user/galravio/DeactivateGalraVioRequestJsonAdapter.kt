/*
 * Maps DeactivateGalraVioRequest to a JSON object with one optional employee_id integer. fromJson
 * records in mask0 whether the key was seen. If it was, fromJson calls the constructor directly.
 * If not, it calls Kotlin's default-argument constructor by reflection so the declared default
 * applies. That constructor is looked up once and then kept in constructorRef.
 */
package fi.velriria.mobile.data.user.galravio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeactivateGalraVioRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeactivateGalraVioRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("employee_id")

  private val employeeIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "employeeId")

  @Volatile
  private var constructorRef: Constructor<DeactivateGalraVioRequest>? = null

  @Suppress("ConvertToStringTemplate")
  override fun toString(): String = "GeneratedJsonAdapter(${"DeactivateGalraVioRequest"})"

  override fun fromJson(reader: JsonReader): DeactivateGalraVioRequest {
    var employeeId: Int? = null
    // Bit 0 is cleared once "employee_id" has been read; set bits select constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          employeeId = employeeIdAdapter.fromJson(reader)
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return DeactivateGalraVioRequest(
          employeeId = employeeId
      )
    }
    // Reached only when employee_id was absent. For example, input {} leaves mask0 at -1 (all bits
    // set), so newInstance(null, -1, null) tells the constructor to use the default for
    // employeeId.
    val localConstructor: Constructor<DeactivateGalraVioRequest> =
        this.constructorRef ?: DeactivateGalraVioRequest::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(employeeId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: DeactivateGalraVioRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("employee_id")
    employeeIdAdapter.toJson(writer, value.employeeId)
    writer.endObject()
  }
}
