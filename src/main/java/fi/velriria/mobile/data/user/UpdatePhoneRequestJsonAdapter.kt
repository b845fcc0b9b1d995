/*
 * Converts between JSON objects and UpdatePhoneRequest, with country_prefix and phone_number
 * required and country optional. fromJson records in a bit mask whether country was present. It
 * then calls the normal constructor, or, when country is absent, a defaults-aware constructor
 * found by reflection and cached in constructorRef. toJson writes the three fields in a fixed
 * order.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class UpdatePhoneRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePhoneRequest>() {
  @Volatile
  private var constructorRef: Constructor<UpdatePhoneRequest>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("country_prefix", "phone_number",
      "country")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "countryPrefix")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "country")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): UpdatePhoneRequest {
    reader.beginObject()
    var countryPrefix: String? = null
    var phoneNumber: String? = null
    var country: String? = null
    // Cleared bits mark parameters with defaults that were present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countryPrefix = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countryPrefix", "country_prefix", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)
        2 -> {
          country = nullableStringAdapter.fromJson(reader)
          // 0xfffffffb is -1 with bit 2 removed, which is -5, so mask0 equals that constant after
          // this line whether country held a string or null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"country_prefix":"44","phone_number":"123"} never clears the bit, so mask0 stays
    // -1, this check fails, and the reflective path below gives country its default.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UpdatePhoneRequest(
        countryPrefix = countryPrefix ?: throw Util.missingProperty("countryPrefix",
            "country_prefix", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
        country = country
      )
    }
    // Invoke the synthetic defaults constructor so missing values take their defaults
    val localConstructor: Constructor<UpdatePhoneRequest> = this.constructorRef
        ?: UpdatePhoneRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which defaults to apply, and the trailing null fills the
    // marker parameter; a missing required field still throws before the call.
    return localConstructor.newInstance(
      countryPrefix ?: throw Util.missingProperty("countryPrefix", "country_prefix", reader),
      phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
      country,
      mask0,
      null
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: UpdatePhoneRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_prefix")
    stringAdapter.toJson(writer, value.countryPrefix)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("UpdatePhoneRequest").append(')')
  }
}
