/*
 * Converts between JSON objects and UserDefaultBenefitEmployeeRequest using the single key
 * default_benefit_employee_id. fromJson collects the value into a nullable Int so it can tell a
 * missing key from a present one. It fails on a null value or an absent key and skips unknown
 * keys. toJson writes the id as a JSON number.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UserDefaultBenefitEmployeeRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<UserDefaultBenefitEmployeeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("default_benefit_employee_id")

  /**
   * The adapter is looked up for the primitive int type, so the value read must fit in an Int; the
   * !! holds because Int always has a primitive type.
   */
  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "defaultBenefitEmployeeId")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): UserDefaultBenefitEmployeeRequest {
    reader.beginObject()
    // Null here only means the key has not been seen yet, since a present null id throws instead
    // of being stored.
    var defaultBenefitEmployeeId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> defaultBenefitEmployeeId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("defaultBenefitEmployeeId", "default_benefit_employee_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserDefaultBenefitEmployeeRequest(
      defaultBenefitEmployeeId = defaultBenefitEmployeeId ?: throw
          Util.missingProperty("defaultBenefitEmployeeId", "default_benefit_employee_id", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: UserDefaultBenefitEmployeeRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default_benefit_employee_id")
    intAdapter.toJson(writer, value.defaultBenefitEmployeeId)
    writer.endObject()
  }

  override
      fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("UserDefaultBenefitEmployeeRequest").append(')')
  }
}
