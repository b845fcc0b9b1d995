/*
 * Converts between a JSON request body with snake_case keys and AdyenPaymentRequestDto, using
 * Moshi. fromJson reads the keys in any order into local variables and rejects explicit nulls for
 * the non-null fields. It also records in a bit mask which of four parameters with defaults were
 * present, then calls the constructor directly or, if some were absent, the reflective synthetic
 * constructor cached in constructorRef. toJson writes all fourteen keys in a fixed order through
 * the same per-type adapters, which are built once from the Moshi instance passed in.
 */
package fi.velriria.mobile.data.adyen.dto.payment.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import json.RawJson

/**
 * The adapter for AdyenPaymentRequestDto.
 */
class AdyenPaymentRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdyenPaymentRequestDto>() {
  @Volatile
  private var constructorRef: Constructor<AdyenPaymentRequestDto>? = null

  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of( "benefit_source_id", "item_code_id",
      "site_id", "vat_id", "amount", "total_amount", "currency_code", "channel",
      "return_url", "user_details", "shopper_ip", "additional_data",
      "store_payment_method", "payment_details")

  /**
   * Shared by benefit_source_id, item_code_id and total_amount, which may be absent or JSON null
   * and then stay null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "benefitSourceId")

  /**
   * Primitive long adapter shared by site_id and amount, both of which must be present and
   * non-null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "siteId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "vatId")

  /**
   * Serves currency_code, return_url and shopper_ip.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "channel")

  private val nullableUserDetailsAdapter: JsonAdapter<UserDetails?> =
      moshi.adapter(UserDetails::class.java, emptySet(), "userDetails")

  /**
   * Built for Map<String, String>; additional_data may be omitted, but an explicit null throws.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additionalData")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
      "storePaymentMethod")

  private val rawJsonAdapter: JsonAdapter<RawJson> = moshi.adapter(
      RawJson::class.java, emptySet(), "paymentDetails")

  override fun toString(): String {
    // Capacity 44 is the exact length of the result: 21 characters of prefix, 22 of the class name
    // and the closing parenthesis.
    return buildString(44) {
      append("GeneratedJsonAdapter(").append("AdyenPaymentRequestDto").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): AdyenPaymentRequestDto {
    var benefitSourceId: Long? = null
    var itemCodeId: Long? = null
    var siteId: Long? = null
    var vatId: Int? = null
    var amount: Long? = null
    var totalAmount: Long? = null
    var currencyCode: String? = null
    var channel: String? = null
    var returnUrl: String? = null
    var userDetails: UserDetails? = null
    var shopperIp: String? = null
    var additionalData: Map<String, String>? = null
    var storePaymentMethod: Boolean? = null
    var paymentDetails: RawJson? = null
    // All 32 bits start set; reading channel, user_details, shopper_ip or additional_data clears
    // bit 7, 9, 10 or 11, that parameter's position in the constructor, so a bit still set later
    // makes the synthetic constructor use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key not listed in options yields -1 and is skipped together with its whole value,
          // nested objects included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          benefitSourceId = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          itemCodeId = nullableLongAdapter.fromJson(reader)
        }
        2 -> {
          siteId = longAdapter.fromJson(reader)
          // The adapter can return null for a JSON null even though the type is primitive, so this
          // turns that case into a JsonDataException that names both the property and the key.
          if (siteId == null) {
            throw Util.unexpectedNull("siteId", "site_id", reader)
          }
        }
        3 -> {
          vatId = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          amount = longAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        5 -> {
          totalAmount = nullableLongAdapter.fromJson(reader)
        }
        6 -> {
          currencyCode = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          channel = stringAdapter.fromJson(reader)
          if (channel == null) {
            throw Util.unexpectedNull("channel", "channel", reader)
          }
          // Bit 7 is cleared only after the null check has passed, so a bit still set means
          // channel was never read.
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          returnUrl = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          userDetails = nullableUserDetailsAdapter.fromJson(reader)
          // user_details counts as present even when its value is JSON null, so an explicit null
          // replaces the default with null; shopper_ip below behaves the same way.
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          shopperIp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          // Unlike user_details, an explicit null throws here; only leaving the key out lets the
          // default apply.
          additionalData = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "additionalData", "additional_data", reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          storePaymentMethod = booleanAdapter.fromJson(reader)
          if (storePaymentMethod == null) {
            throw Util.unexpectedNull("storePaymentMethod", "store_payment_method",
                reader)
          }
        }
        13 -> {
          paymentDetails = rawJsonAdapter.fromJson(reader)
          if (paymentDetails == null) {
            throw Util.unexpectedNull("paymentDetails", "payment_details", reader)
          }
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xFFFFF17F is -1 with bits 7, 9, 10 and 11 (0xE80) cleared; a body without shopper_ip, for
    // example, leaves mask0 at 0xFFFFF57F and takes the reflective branch.
    if (mask0 == 0xFFFFF17F.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AdyenPaymentRequestDto(
        benefitSourceId = benefitSourceId,
        itemCodeId = itemCodeId,
        siteId = siteId ?:
            throw Util.missingProperty("siteId", "site_id", reader),
        vatId = vatId,
        amount = amount ?:
            throw Util.missingProperty("amount", "amount", reader),
        totalAmount = totalAmount,
        currencyCode = currencyCode,
        channel = channel as String,
        returnUrl = returnUrl,
        userDetails = userDetails,
        shopperIp = shopperIp,
        additionalData = additionalData as Map<String, String>,
        storePaymentMethod = storePaymentMethod ?:
            throw Util.missingProperty("storePaymentMethod", "store_payment_method",
            reader),
        paymentDetails = paymentDetails ?:
            throw Util.missingProperty("paymentDetails", "payment_details",
            reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AdyenPaymentRequestDto> =
          this.constructorRef ?:
          AdyenPaymentRequestDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              Long::class.javaObjectType, Long::class.javaPrimitiveType,
              Int::class.javaObjectType, Long::class.javaPrimitiveType,
              Long::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, UserDetails::class.java, String::class.java,
              Map::class.java, Boolean::class.javaPrimitiveType, RawJson::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Cached so that later calls skip the reflective lookup.
            this.constructorRef = it
          }
      // The arguments end with mask0 and a null marker, matching the last two parameter types in
      // the lookup; required values that are still missing throw missingProperty, the same check
      // as in the direct branch.
      return localConstructor.newInstance(
          benefitSourceId,
          itemCodeId,
          siteId ?:
              throw Util.missingProperty("siteId", "site_id", reader),
          vatId,
          amount ?:
              throw Util.missingProperty("amount", "amount", reader),
          totalAmount,
          currencyCode,
          channel,
          returnUrl,
          userDetails,
          shopperIp,
          additionalData,
          storePaymentMethod ?:
              throw Util.missingProperty("storePaymentMethod", "store_payment_method",
              reader),
          paymentDetails ?:
              throw Util.missingProperty("paymentDetails", "payment_details", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key in the order of options, whether or not it was present when the object was
   * read.
   */
  override fun toJson(writer: JsonWriter, value: AdyenPaymentRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
          " to write nullable values.")
    }

    writer.beginObject()
    writer.name("benefit_source_id")
    nullableLongAdapter.toJson(writer, value.benefitSourceId)

    writer.name("item_code_id")
    nullableLongAdapter.toJson(writer, value.itemCodeId)

    writer.name("site_id")
    longAdapter.toJson(writer, value.siteId)

    writer.name("vat_id")
    nullableIntAdapter.toJson(writer, value.vatId)

    writer.name("amount")
    // siteId and amount are primitives, so there is always a number to write here.
    longAdapter.toJson(writer, value.amount)

    writer.name("total_amount")
    nullableLongAdapter.toJson(writer, value.totalAmount)

    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value.currencyCode)

    writer.name("channel")
    stringAdapter.toJson(writer, value.channel)

    writer.name("return_url")
    nullableStringAdapter.toJson(writer, value.returnUrl)

    writer.name("user_details")
    nullableUserDetailsAdapter.toJson(writer, value.userDetails)

    writer.name("shopper_ip")
    nullableStringAdapter.toJson(writer, value.shopperIp)

    writer.name("additional_data")
    mapOfStringStringAdapter.toJson(writer, value.additionalData)

    writer.name("store_payment_method")
    booleanAdapter.toJson(writer, value.storePaymentMethod)

    writer.name("payment_details")
    rawJsonAdapter.toJson(writer, value.paymentDetails)

    writer.endObject()
  }
}
