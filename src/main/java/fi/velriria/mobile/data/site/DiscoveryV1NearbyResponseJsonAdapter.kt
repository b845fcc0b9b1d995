/*
 * Converts DiscoveryV1NearbyResponse to and from a JSON object whose single required member,
 * sites, is a list of SiteDto handled by a list adapter from the supplied Moshi instance. fromJson
 * ignores other keys and fails on a null or missing sites. toJson writes only the sites key.
 */
package fi.velriria.mobile.data.site

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscoveryV1NearbyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscoveryV1NearbyResponse>() {
  /**
   * selectName returns 0 for sites and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sites")

  private val listOfSiteDtoAdapter: JsonAdapter<List<SiteDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SiteDto::class.java),
      emptySet(), "sites")

  override fun fromJson(reader: JsonReader): DiscoveryV1NearbyResponse {
    var sites: List<SiteDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null sites value fails at once, while an empty array is accepted as an empty list.
        0 -> sites = listOfSiteDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sites", "sites", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} leaves sites null and fails here as a missing sites property.
    return DiscoveryV1NearbyResponse(
        sites = sites ?: throw Util.missingProperty("sites", "sites", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiscoveryV1NearbyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output object has exactly one member, sites.
    writer.beginObject()
    writer.name("sites")
    listOfSiteDtoAdapter.toJson(writer, value_.sites)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DiscoveryV1NearbyResponse)"
}
