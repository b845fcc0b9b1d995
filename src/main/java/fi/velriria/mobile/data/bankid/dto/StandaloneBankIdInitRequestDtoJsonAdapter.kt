/*
 * Converts StandaloneBankIdInitRequestDto to and from JSON with Moshi under the keys reference_id
 * and redirect_url. fromJson reads the object once and records in a bit mask whether redirect_url
 * was present. It then builds the DTO either through the primary constructor or through Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef for later calls.
 * toJson always writes both keys, writing null when redirectUrl is null.
 */
package fi.velriria.mobile.data.bankid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StandaloneBankIdInitRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StandaloneBankIdInitRequestDto>() {
  /**
   * selectName returns the index in this list: 0 for reference_id, 1 for redirect_url, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reference_id", "redirect_url")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "referenceId")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "redirectUrl")
  /**
   * The reflective lookup is cached here. Two threads may both look it up, and each stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<StandaloneBankIdInitRequestDto>? = null

  override fun fromJson(reader: JsonReader): StandaloneBankIdInitRequestDto {
    var referenceId: String? = null
    var redirectUrl: String? = null
    // Kotlin's default-argument mask: a set bit means use the default for that parameter. Starting
    // from -1 sets every bit, and bit 1 stands for redirectUrl.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A reference_id given as explicit JSON null fails here with unexpectedNull. An absent
        // reference_id fails later with missingProperty.
        0 -> referenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceId",
            "reference_id", reader)
        1 -> {
          redirectUrl = nullableStringAdapter.fromJson(reader)
          // Clears bit 1 even when the value read is null, so an explicit null overrides the
          // default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With redirect_url present, -1 and 0xfffffffd gives 0xfffffffd (-3), and the plain
    // constructor is used. With redirect_url absent, the mask stays -1 and the reflective path
    // runs.
    if (mask0 == 0xfffffffd.toInt()) {
      val referenceIdLocal = referenceId ?: throw Util.missingProperty("referenceId", "reference_id",
          reader)
      return StandaloneBankIdInitRequestDto(referenceId = referenceIdLocal, redirectUrl =
          redirectUrl)
    } else {
      // redirect_url was absent: use the synthetic constructor so its default value applies.
      val localConstructor: Constructor<StandaloneBankIdInitRequestDto> = this.constructorRef
          ?: StandaloneBankIdInitRequestDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the synthetic signature: referenceId, redirectUrl (null, ignored because
      // bit 1 is set), the mask, and a null marker.
      return localConstructor.newInstance(
          referenceId ?: throw Util.missingProperty("referenceId", "reference_id", reader),
          redirectUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StandaloneBankIdInitRequestDto?): Unit {
    // Non-null values only; nullSafe() wraps this adapter to return null instead.
    if (value_ == null) throw
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    do {
      writer.name("reference_id")
      stringAdapter.toJson(writer, value_.referenceId)
      writer.name("redirect_url")
      nullableStringAdapter.toJson(writer, value_.redirectUrl)
    } while (false)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"StandaloneBankIdInitRequestDto"})"
}
