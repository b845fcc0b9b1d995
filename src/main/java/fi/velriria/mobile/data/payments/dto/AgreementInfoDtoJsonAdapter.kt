/*
 * Reads and writes AgreementInfoDto JSON, handling error, the one constructor parameter with a
 * default value. fromJson records in an int mask which defaulted parameters were seen. If error
 * was present it calls the primary constructor; otherwise it calls the synthetic default-argument
 * constructor, which it finds by reflection and caches in constructorRef. Other keys follow the
 * usual rule: a JSON null fails with unexpectedNull and an absent key fails with missingProperty.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AgreementInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "payment_allowed",
      "error",
      "amount",
      "name",
      "info",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "paymentAllowed")

  private val nullableAgreementInfoErrorDtoAdapter: JsonAdapter<AgreementInfoErrorDto?> =
      moshi.adapter(AgreementInfoErrorDto::class.java, emptySet(), "error")

  private val amountDtoAdapter: JsonAdapter<AmountDto> = moshi.adapter(AmountDto::class.java,
      emptySet(), "amount")

  /**
   * Shared by name and info, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others; two threads racing
   * may both look it up, which only repeats the same reflection.
   */
  @Volatile
  private var constructorRef: Constructor<AgreementInfoDto>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(AgreementInfoDto)"

  public override fun fromJson(reader: JsonReader): AgreementInfoDto {
    var paymentAllowed: Boolean? = null
    var error: AgreementInfoErrorDto? = null
    var amount: AmountDto? = null
    var name: String? = null
    var info: String? = null
    // All bits set means every defaulted parameter is still missing; bit i stands for constructor
    // parameter i, so bit 1 is error.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentAllowed = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentAllowed", "payment_allowed", reader)
        }
        1 -> {
          // An explicit JSON null still counts as present, so error ends up null either way, but
          // the mask bit is cleared.
          error = nullableAgreementInfoErrorDtoAdapter.fromJson(reader)
          // Marks the defaulted "error" parameter as present
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          amount = amountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        4 -> {
          info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "error" in the payload, mask0 becomes -1 with bit 1 cleared, which equals this
    // constant; without it mask0 stays -1 and the else branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // Every defaulted parameter was read, so the primary constructor is used directly
      return AgreementInfoDto(paymentAllowed = paymentAllowed ?: throw Util.missingProperty(
          "paymentAllowed", "payment_allowed", reader), error = error,
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          info = info ?: throw Util.missingProperty("info", "info", reader))
    } else {
      // Otherwise the synthetic constructor fills in the defaults from the mask
      val localConstructor: Constructor<AgreementInfoDto> = this.constructorRef
          ?: AgreementInfoDto::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          AgreementInfoErrorDto::class.java, AmountDto::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Arguments follow the declared parameter order, then the mask that tells the constructor
      // which values to replace with defaults, then null for the marker parameter; required
      // properties are still checked before the instance is created.
      return localConstructor.newInstance(paymentAllowed ?: throw Util.missingProperty(
          "paymentAllowed", "payment_allowed", reader), error, amount ?: throw Util.missingProperty(
          "amount", "amount", reader), name ?: throw Util.missingProperty("name", "name", reader),
          info ?: throw Util.missingProperty("info", "info", reader), mask0, null)
    }
  }

  /**
   * Writes error even when it is null, so the output always carries all five keys.
   */
  public override fun toJson(writer: JsonWriter, value_: AgreementInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_allowed")
    booleanAdapter.toJson(writer, value_.paymentAllowed)
    writer.name("error")
    nullableAgreementInfoErrorDtoAdapter.toJson(writer, value_.error)
    writer.name("amount")
    amountDtoAdapter.toJson(writer, value_.amount)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("info")
    stringAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
