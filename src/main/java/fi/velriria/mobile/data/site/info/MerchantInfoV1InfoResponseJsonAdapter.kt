/*
 * Reads and writes MerchantInfoV1InfoResponse as a JSON object with seventeen known keys, mapping
 * snake_case names to camelCase properties and site_type to type. fromJson keeps one nullable
 * local per property and fills it as names arrive in any order, skipping unknown names. It builds
 * the response only after endObject. Eight values are required: id, name, site_type, categories,
 * favourite, agreement, image_sets and contract_price. A JSON null for any of them fails
 * immediately, while a missing one fails at construction; the other nine default to null. Delegate
 * adapters are fetched from Moshi once in the constructor and shared by properties of the same
 * type.
 */
package fi.velriria.mobile.data.site.info

import fi.velriria.mobile.data.common.ImageDto
import fi.velriria.mobile.data.location.LocationDto
import fi.velriria.mobile.data.site.SiteCategoryDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class MerchantInfoV1InfoResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MerchantInfoV1InfoResponse>() {
  /**
   * Each name's index in this list is the selectName result handled by the matching when branch;
   * for example, "opening_hours" is 12 and "contract_price" is 16. Add names only together with
   * renumbered branches.
   */
  private val options: Options = Options.of("id", "name", "site_type", "categories", "location",
      "distance", "marketing_text", "website", "services_website", "phone", "email", "address",
      "opening_hours", "favourite", "agreement", "image_sets", "contract_price")

  /**
   * Built for the primitive long type, so a JSON null for id makes the read fail rather than yield
   * null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Shared by name and site_type, even though it is requested under the label name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Built for Moshi's parameterized List type. A JSON null for categories fails in fromJson rather
   * than becoming an empty list.
   */
  private val listOfSiteCategoryDtoAdapter: JsonAdapter<List<SiteCategoryDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SiteCategoryDto::class.java),
      emptySet(), "categories")

  private val nullableLocationDtoAdapter: JsonAdapter<LocationDto?> =
      moshi.adapter(LocationDto::class.java, emptySet(), "location")

  /**
   * Uses the boxed Integer type, so a JSON null distance is accepted and stored as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "distance")

  /**
   * One instance reads and writes all five optional text values: marketing_text, website,
   * services_website, phone and email.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "marketingText")

  private val nullableAddressDtoAdapter: JsonAdapter<AddressDto?> =
      moshi.adapter(AddressDto::class.java, emptySet(), "address")

  private val nullableOpeningHoursDtoAdapter: JsonAdapter<OpeningHoursDto?> =
      moshi.adapter(OpeningHoursDto::class.java, emptySet(), "openingHours")

  /**
   * Shared by the three required flags: favourite, agreement and contract_price.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "favourite")

  /**
   * Reads image_sets as a list of ImageDto.Set. An empty array is accepted, while a null is not.
   */
  private val listOfSetAdapter: JsonAdapter<List<ImageDto.Set>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto.Set::class.java),
      emptySet(), "imageSets")

  public override fun fromJson(reader: JsonReader): MerchantInfoV1InfoResponse {
    var id: Long? = null
    var name: String? = null
    var type: String? = null
    var categories: List<SiteCategoryDto>? = null
    var location: LocationDto? = null
    var distance: Int? = null
    var marketingText: String? = null
    var website: String? = null
    var servicesWebSite: String? = null
    var phone: String? = null
    var email: String? = null
    var address: AddressDto? = null
    var openingHours: OpeningHoursDto? = null
    var favourite: Boolean? = null
    var agreement: Boolean? = null
    var imageSets: List<ImageDto.Set>? = null
    var contractPrice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, for example site_type with "a" and then "b", type ends as "b"
      // because each branch simply overwrites its local.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "site_type", reader)
        }
        3 -> {
          categories = listOfSiteCategoryDtoAdapter.fromJson(reader) ?: throw
              unexpectedNull("categories", "categories", reader)
        }
        4 -> {
          // A missing value and a JSON null both leave location null. The same holds for each of
          // the nine optional keys in branches 4 to 12.
          location = nullableLocationDtoAdapter.fromJson(reader)
        }
        5 -> {
          distance = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          marketingText = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          website = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          servicesWebSite = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          phone = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          email = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          address = nullableAddressDtoAdapter.fromJson(reader)
        }
        12 -> {
          openingHours = nullableOpeningHoursDtoAdapter.fromJson(reader)
        }
        13 -> {
          favourite = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("favourite", "favourite", reader)
        }
        14 -> {
          agreement = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("agreement", "agreement", reader)
        }
        15 -> {
          imageSets = listOfSetAdapter.fromJson(reader) ?: throw
              unexpectedNull("imageSets", "image_sets", reader)
        }
        16 -> {
          contractPrice = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("contractPrice", "contract_price", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case:
    // {"id":7,"name":"N","site_type":"t","categories":[],"favourite":false,"agreement":true,"image_sets":[],"contract_price":false}
    // builds a response whose nine optional properties are null. Removing agreement from that
    // object throws here, naming agreement.
    return MerchantInfoV1InfoResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        type = type ?: throw missingProperty("type", "site_type", reader),
        categories = categories ?: throw missingProperty("categories", "categories", reader),
        location = location,
        distance = distance,
        marketingText = marketingText,
        website = website,
        servicesWebSite = servicesWebSite,
        phone = phone,
        email = email,
        address = address,
        openingHours = openingHours,
        favourite = favourite ?: throw missingProperty("favourite", "favourite", reader),
        agreement = agreement ?: throw missingProperty("agreement", "agreement", reader),
        imageSets = imageSets ?: throw missingProperty("imageSets", "image_sets", reader),
        contractPrice = contractPrice ?: throw missingProperty("contractPrice", "contract_price",
        reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MerchantInfoV1InfoResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options. The writer's serializeNulls setting decides
    // whether null optional properties are written or dropped.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("site_type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("categories")
    listOfSiteCategoryDtoAdapter.toJson(writer, value_.categories)
    writer.name("location")
    nullableLocationDtoAdapter.toJson(writer, value_.location)
    writer.name("distance")
    nullableIntAdapter.toJson(writer, value_.distance)
    writer.name("marketing_text")
    nullableStringAdapter.toJson(writer, value_.marketingText)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value_.website)
    writer.name("services_website")
    nullableStringAdapter.toJson(writer, value_.servicesWebSite)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("address")
    nullableAddressDtoAdapter.toJson(writer, value_.address)
    writer.name("opening_hours")
    nullableOpeningHoursDtoAdapter.toJson(writer, value_.openingHours)
    writer.name("favourite")
    booleanAdapter.toJson(writer, value_.favourite)
    writer.name("agreement")
    booleanAdapter.toJson(writer, value_.agreement)
    writer.name("image_sets")
    listOfSetAdapter.toJson(writer, value_.imageSets)
    writer.name("contract_price")
    booleanAdapter.toJson(writer, value_.contractPrice)
    writer.endObject()
  }

  /**
   * 48 is the exact text length: 21 for "GeneratedJsonAdapter(", 26 for
   * "MerchantInfoV1InfoResponse" and 1 for ")".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MerchantInfoV1InfoResponse").append(')') }
}
