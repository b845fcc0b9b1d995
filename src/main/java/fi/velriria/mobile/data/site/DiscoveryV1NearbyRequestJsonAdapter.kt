/*
 * Converts DiscoveryV1NearbyRequest to and from a JSON object with ten members. fromJson reads
 * members in any order and records which defaultable parameters were present by clearing bits in
 * an int mask. When all of them were present, it calls the primary constructor. Otherwise it
 * calls, through reflection, the Kotlin constructor that takes the mask plus a marker, and that
 * constructor fills the absent parameters with their declared defaults. image_requirements is the
 * only member that must always be present, and toJson writes all ten keys in a fixed order.
 */
package fi.velriria.mobile.data.site

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.common.AreaLimitDto
import fi.velriria.mobile.data.common.ImageDto
import fi.velriria.mobile.data.location.LocationDto
import java.lang.reflect.Constructor

class DiscoveryV1NearbyRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscoveryV1NearbyRequest>() {
  /**
   * The index of each name here is also the parameter position used for its bit in mask0: page is
   * bit 0 and country is bit 9.
   */
  private val options: JsonReader.Options = 
      JsonReader.Options.of("page", "size", "site_type", "site_types", "query", "image_requirements", "location", "area_limit", "sort_order", "country")

  /**
   * intAdapter is shared by page and size, and nullableStringAdapter by site_type, query and
   * country.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "siteType")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "siteTypes")

  private val listOfRequirementsAdapter: JsonAdapter<List<ImageDto.Requirements>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ImageDto.Requirements::class.java), emptySet(), "imageRequirements")

  private val nullableLocationDtoAdapter: JsonAdapter<LocationDto?> =
      moshi.adapter(LocationDto::class.java, emptySet(), "location")

  private val nullableAreaLimitDtoAdapter: JsonAdapter<AreaLimitDto?> =
      moshi.adapter(AreaLimitDto::class.java, emptySet(), "areaLimit")

  private val sortOrderAdapter: JsonAdapter<DiscoveryV1NearbyRequest.SortOrder> =
      moshi.adapter(DiscoveryV1NearbyRequest.SortOrder::class.java, emptySet(), "sortOrder")

  @Volatile
  private var constructorRef: Constructor<DiscoveryV1NearbyRequest>? = null

  override fun fromJson(reader: JsonReader): DiscoveryV1NearbyRequest {
    // page and size start at 0 only as placeholders; when their key is absent, the mask tells the
    // default constructor to ignore the value passed.
    var page: Int? = 0
    var size: Int? = 0
    var siteType: String? = null
    var siteTypes: List<String>? = null
    var query: String? = null
    var imageRequirements: List<ImageDto.Requirements>? = null
    var location: LocationDto? = null
    var areaLimit: AreaLimitDto? = null
    var sortOrder: DiscoveryV1NearbyRequest.SortOrder? = null
    var country: String? = null
    // All bits start set, meaning use the default for every parameter; each defaultable member
    // that is read clears its own bit.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("page", "page", reader)
          // 0x00000001.inv() has every bit set except bit 0, so the and clears only page's bit.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          size = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("size", "size", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // siteType accepts null but still clears its bit, so an explicit null replaces the
          // declared default while an absent key keeps it.
          siteType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          siteTypes = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        // query, image_requirements, location and area_limit (bits 4 to 7) never touch the mask,
        // so those bits stay set.
        4 -> query = nullableStringAdapter.fromJson(reader)
        5 -> imageRequirements = listOfRequirementsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imageRequirements", "image_requirements", reader)
        6 -> location = nullableLocationDtoAdapter.fromJson(reader)
        7 -> areaLimit = nullableAreaLimitDtoAdapter.fromJson(reader)
        8 -> {
          // sort_order is defaultable when absent but may not be null when present.
          sortOrder = sortOrderAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sortOrder", "sort_order", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffffcf0 is -1 with bits 0 to 3, 8 and 9 cleared, which happens only when page, size,
    // site_type, site_types, sort_order and country were all read. Example: a body with only page
    // and image_requirements gives mask0 0xfffffffe, so the else branch runs.
    if (mask0 == 0xfffffcf0.toInt()) {
      // The casts succeed because this branch is reached only when page, size and sortOrder were
      // each assigned from their JSON values.
      return DiscoveryV1NearbyRequest(
          page = page as Int,
          size = size as Int,
          siteType = siteType,
          siteTypes = siteTypes,
          query = query,
          imageRequirements = imageRequirements ?: throw
              Util.missingProperty("imageRequirements", "image_requirements", reader),
          location = location,
          areaLimit = areaLimit,
          sortOrder = sortOrder as DiscoveryV1NearbyRequest.SortOrder,
          country = country
      )
    } else {
      // The parameter list mirrors the primary constructor, followed by one int mask and the
      // default-constructor marker type; a changed property list in DiscoveryV1NearbyRequest must
      // be matched here.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DiscoveryV1NearbyRequest> = this.constructorRef ?:
          DiscoveryV1NearbyRequest::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java,
          List::class.java, LocationDto::class.java, AreaLimitDto::class.java, DiscoveryV1NearbyRequest.SortOrder::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
          this.constructorRef = it
      }
      // mask0 goes in the int slot, so every parameter whose bit is still set takes its default,
      // and the placeholder or null passed for it is ignored. The marker argument is passed as
      // null.
      return localConstructor.newInstance(
          page,
          size,
          siteType,
          siteTypes,
          query,
          imageRequirements ?: throw Util.missingProperty("imageRequirements",
              "image_requirements", reader),
          location,
          areaLimit,
          sortOrder,
          country,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DiscoveryV1NearbyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All ten keys are written, null ones included, in the same order as the options list.
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("site_type")
    nullableStringAdapter.toJson(writer, value_.siteType)
    writer.name("site_types")
    nullableListOfStringAdapter.toJson(writer, value_.siteTypes)
    writer.name("query")
    nullableStringAdapter.toJson(writer, value_.query)
    writer.name("image_requirements")
    listOfRequirementsAdapter.toJson(writer, value_.imageRequirements)
    writer.name("location")
    nullableLocationDtoAdapter.toJson(writer, value_.location)
    writer.name("area_limit")
    nullableAreaLimitDtoAdapter.toJson(writer, value_.areaLimit)
    writer.name("sort_order")
    sortOrderAdapter.toJson(writer, value_.sortOrder)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DiscoveryV1NearbyRequest)"
}
