/*
 * Reads and writes ExternalPaymentRequest with Moshi, using one delegate adapter per value type,
 * each built once in the constructor. fromJson matches keys by their position in options, rejects
 * null or missing required values, and clears a bit in a mask for each defaulted field it sees.
 * When every defaulted field appeared, it calls the primary constructor. Otherwise it calls the
 * Kotlin defaults constructor, found once by reflection and cached, so absent fields take their
 * declared defaults. toJson writes every key in declaration order.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.payments.dto.AmountDto
import strings.StringBuilders
import json.JsonPrimitives
import java.lang.reflect.Constructor

class ExternalPaymentRequestJsonAdapter : JsonAdapter<ExternalPaymentRequest> {
  /**
   * The order of these options fixes the index that selectName returns, so the keys must stay in
   * the same order as the branches in fromJson.
   */
  public constructor(moshi: Moshi) : super() {
    var tmp0 = JsonReader.Options.of("site_id", "employee_id", "auth_token", "language",
        "psp_amount", "item_code_id", "total_amount", "vat_id", "user_details")
    this.options = tmp0
    var tmp1 = emptySet<Annotation>()
    this.longAdapter = moshi.adapter(Long::class.java, tmp1, "siteId")
    var tmp2 = emptySet<Annotation>()
    this.nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, tmp2, "employeeId")
    var tmp3 = emptySet<Annotation>()
    this.stringAdapter = moshi.adapter(String::class.java, tmp3, "authToken")
    var tmp4 = emptySet<Annotation>()
    this.nullableAmountDtoAdapter = moshi.adapter(AmountDto::class.java, tmp4, "pspAmount")
    var tmp5 = emptySet<Annotation>()
    this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, tmp5, "vatId")
    var tmp6 = Types.newParameterizedType(Map::class.java, java.lang.String::class.java,
        java.lang.String::class.java)
    var tmp7 = emptySet<Annotation>()
    this.nullableMapOfStringStringAdapter = moshi.adapter(tmp6, tmp7, "userDetails")
  }

  /**
   * Caches the defaults constructor; it is volatile so other threads see it once set, and a race
   * only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ExternalPaymentRequest>? = null

  private val options: JsonReader.Options

  private val longAdapter: JsonAdapter<Long>

  private val nullableLongAdapter: JsonAdapter<Long?>

  private val stringAdapter: JsonAdapter<String>

  private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?>

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?>

  override fun fromJson(reader: JsonReader): ExternalPaymentRequest? {
    var result0: Long? = null
    var result1: Long? = null
    var result2: String? = null
    var result3: String? = null
    var result4: AmountDto? = null
    var result5: Long? = null
    var result6: AmountDto? = null
    var result7: Int? = null
    var result8: Map<String, String>? = null
    // All bits start set; bits 4 to 8 (0x10 to 0x100) track the five defaulted parameters,
    // pspAmount through userDetails, and each stays set while its key has not been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // siteId
          result0 = this.longAdapter.fromJson(reader)
          if (result0 == null) {
            throw Util.unexpectedNull("siteId", "site_id", reader)
          }
        }
        // employeeId has no default, so an absent key and a null value both leave it null, and no
        // mask bit is involved.
        1 -> result1 = this.nullableLongAdapter.fromJson(reader)
        2 -> {
          // authToken
          result2 = this.stringAdapter.fromJson(reader)
          if (result2 == null) {
            throw Util.unexpectedNull("authToken", "auth_token", reader)
          }
        }
        3 -> {
          // language
          result3 = this.stringAdapter.fromJson(reader)
          if (result3 == null) {
            throw Util.unexpectedNull("language", "language", reader)
          }
        }
        4 -> {
          result4 = this.nullableAmountDtoAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed
          // through instead of the default.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          result5 = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          result6 = this.nullableAmountDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          result7 = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          result8 = this.nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with psp_amount and vat_id absent, only 0x10 and 0x80 stay set among bits 4 to 8,
    // so the mask differs from ~0x1f0 and the else branch runs, giving those two fields their
    // defaults.
    when (mask0) {
      // All optional properties were present
      0x1f0.inv() -> {
        // Required keys that never appeared are reported only here, after the whole object is
        // read; a present but null value has already failed inside the loop.
        if (result0 == null) {
          throw Util.missingProperty("siteId", "site_id", reader)
        }
        if (result2 == null) {
          throw Util.missingProperty("authToken", "auth_token", reader)
        }
        if (result3 == null) {
          throw Util.missingProperty("language", "language", reader)
        }
        return ExternalPaymentRequest(
            siteId = result0,
            employeeId = result1,
            authToken = result2,
            language = result3,
            pspAmount = result4,
            itemCodeId = result5,
            totalAmount = result6,
            vatId = result7,
            userDetails = result8
          )
      }
      else -> {
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
          // ExternalPaymentRequest(long,java.lang.Long,java.lang.String,java.lang.String,fi.velriria.mobile.data.payments.dto.AmountDto,java.lang.Long,fi.velriria.mobile.data.payments.dto.AmountDto,java.lang.Integer,java.util.Map,int,kotlin.jvm.internal.DefaultConstructorMarker)
          var tmp0 = ExternalPaymentRequest::class.java
          // The parameter types follow the nine properties, then an int holding the mask, then the
          // marker type that the Kotlin defaults constructor takes as its last parameter.
          var tmp1 = arrayOf(Long::class.java, Long::class.javaObjectType, String::class.java,
              String::class.java, AmountDto::class.java, Long::class.javaObjectType, AmountDto::class.java,
              Int::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          val tmp10 = tmp0.getDeclaredConstructor(*tmp1)
          localConstructor = tmp10
          this.constructorRef = tmp10
        }
        if (result0 == null) {
          throw Util.missingProperty("siteId", "site_id", reader)
        }
        if (result2 == null) {
          throw Util.missingProperty("authToken", "auth_token", reader)
        }
        if (result3 == null) {
          throw Util.missingProperty("language", "language", reader)
        }

        // Set bits in mask0 tell the constructor which parameters to replace with their defaults;
        // the final null fills the marker parameter.
        return localConstructor.newInstance(
            result0,
            result1,
            result2,
            result3,
            result4,
            result5,
            result6,
            result7,
            result8,
            mask0,
            null,
        )
      }
    }
  }

  /**
   * Writing a null request is refused; callers that need null output must wrap the adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: ExternalPaymentRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    var tmp0 = value
    writer.beginObject()
    writer.name("site_id")
    var tmp1 = tmp0.siteId
    // No separate name call for employee_id follows, because that key is passed to
    // JsonPrimitives.write together with the site id value.
    JsonPrimitives.write(tmp1, this.longAdapter, writer, "employee_id")
    var tmp4 = tmp0.employeeId
    this.nullableLongAdapter.toJson(writer, tmp4)
    writer.name("auth_token")
    var tmp5 = tmp0.authToken
    this.stringAdapter.toJson(writer, tmp5)
    writer.name("language")
    var tmp6 = tmp0.language
    this.stringAdapter.toJson(writer, tmp6)
    // Each nullable field still gets its key written; whether a null value appears is left to the
    // delegate adapter and the writer.
    writer.name("psp_amount")
    var tmp7 = tmp0.pspAmount
    this.nullableAmountDtoAdapter.toJson(writer, tmp7)
    writer.name("item_code_id")
    var tmp8 = tmp0.itemCodeId
    this.nullableLongAdapter.toJson(writer, tmp8)
    writer.name("total_amount")
    var tmp9 = tmp0.totalAmount
    this.nullableAmountDtoAdapter.toJson(writer, tmp9)
    writer.name("vat_id")
    var tmp10 = tmp0.vatId
    this.nullableIntAdapter.toJson(writer, tmp10)
    writer.name("user_details")
    var tmp11 = tmp0.userDetails
    this.nullableMapOfStringStringAdapter.toJson(writer, tmp11)
    writer.endObject()
  }

  override fun toString(): String {
    // 44 is the length of the literal passed alongside it.
    var tmp0 = 44
    var tmp1 = StringBuilders.build(tmp0, "GeneratedJsonAdapter(ExternalPaymentRequest)")
    return tmp1
  }
}
