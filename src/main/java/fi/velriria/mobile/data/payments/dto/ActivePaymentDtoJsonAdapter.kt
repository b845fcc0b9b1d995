/*
 * Converts ActivePaymentDto to and from JSON. fromJson walks the object once, matches each key to
 * an index in options, and hands each value to a per-type adapter that Moshi resolved when this
 * adapter was built. Only after endObject does it build the DTO, throwing if any required key was
 * absent. toJson writes every property back under the same names in a fixed order, site included
 * even when it is null.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActivePaymentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ActivePaymentDto>() {
  /**
   * The index order here is the contract with the when branches in fromJson: selectName returns 0
   * for "id" through 6 for "amounts", so reordering or inserting a name means renumbering the
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "passport_type",
      "created_at",
      "expires_at",
      "current_time",
      "site",
      "amounts",
  )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "passportType")

  private val nullableSiteDtoAdapter: JsonAdapter<SiteDto?> = moshi.adapter(SiteDto::class.java,
      emptySet(), "site")

  private val amountsDtoAdapter: JsonAdapter<AmountsDto> = moshi.adapter(AmountsDto::class.java,
      emptySet(), "amounts")

  public override fun toString(): String = "GeneratedJsonAdapter(ActivePaymentDto)"

  public override fun fromJson(reader: JsonReader): ActivePaymentDto {
    // Locals start as null so that after the loop a null means the key never appeared; a duplicate
    // key simply overwrites the earlier value.
    var id: Long? = null
    var passportType: String? = null
    var createdAt: String? = null
    var expiresAt: String? = null
    var currentTime: String? = null
    var site: SiteDto? = null
    var amounts: AmountsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails at once with unexpectedNull, which is a
          // different error from the missingProperty raised later for an absent key.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          passportType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passportType",
              "passport_type", reader)
        }
        2 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
        }
        3 -> {
          expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
              "expires_at", reader)
        }
        4 -> {
          currentTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentTime",
              "current_time", reader)
        }
        5 -> {
          // Unlike the other keys, a null here is kept as is, and a missing site leaves the
          // initial null; site is the only property that can trigger neither unexpectedNull nor
          // missingProperty.
          site = nullableSiteDtoAdapter.fromJson(reader)
        }
        6 -> {
          amounts = amountsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amounts",
              "amounts", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required local is checked here; for example, a payload without "expires_at" parses
    // every other field and then throws missingProperty for expiresAt.
    return ActivePaymentDto(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      passportType = passportType ?: throw Util.missingProperty("passportType", "passport_type",
          reader),
      createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
      expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expires_at", reader),
      currentTime = currentTime ?: throw Util.missingProperty("currentTime", "current_time",
          reader),
      site = site,
      amounts = amounts ?: throw Util.missingProperty("amounts", "amounts", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActivePaymentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("passport_type")
    stringAdapter.toJson(writer, value_.passportType)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("expires_at")
    stringAdapter.toJson(writer, value_.expiresAt)
    writer.name("current_time")
    stringAdapter.toJson(writer, value_.currentTime)
    writer.name("site")
    nullableSiteDtoAdapter.toJson(writer, value_.site)
    writer.name("amounts")
    amountsDtoAdapter.toJson(writer, value_.amounts)
    writer.endObject()
  }
}
