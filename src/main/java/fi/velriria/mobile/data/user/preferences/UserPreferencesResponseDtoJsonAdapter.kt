/*
 * Converts the JSON object that holds the preferences list to and from UserPreferencesResponseDto.
 * The list is handled by a List<UserPreferenceResponseDto> adapter from Moshi, so each element
 * goes through the single-entry adapter. Because the property has a default, reading uses a bit
 * mask to record whether the key appeared. That mask then chooses between the plain constructor
 * and Kotlin's default-argument constructor.
 */
package fi.velriria.mobile.data.user.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPreferencesResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserPreferencesResponseDto>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("preferences")

  private val listOfUserPreferenceResponseDtoAdapter:
      JsonAdapter<List<UserPreferenceResponseDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      UserPreferenceResponseDto::class.java), emptySet(), "preferences")

  /**
   * Caches the reflective lookup of the default-argument constructor. It is volatile so a value
   * stored by one thread is seen by others, which repeat the lookup only while they still read
   * null.
   */
  @Volatile
  private var constructorRef: Constructor<UserPreferencesResponseDto>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UserPreferencesResponseDto").append(')')
    }

  override fun fromJson(reader: JsonReader): fi.velriria.mobile.data.user.preferences.UserPreferencesResponseDto {
    var preferences: List<UserPreferenceResponseDto>? = null
    reader.beginObject()
    // A set bit 0 means preferences was not supplied and should take its default, and -1 starts
    // with every bit set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          preferences = listOfUserPreferenceResponseDtoAdapter.fromJson(reader)
          if (preferences == null) {
              throw Util.unexpectedNull("preferences", "preferences", reader)
            }
          // Clearing bit 0 records that the key was present, turning -1 into 0xfffffffe.
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return fi.velriria.mobile.data.user.preferences.UserPreferencesResponseDto(
        preferences = preferences as List<UserPreferenceResponseDto>,
      )
    } else {
      val localConstructor: Constructor<UserPreferencesResponseDto> =
          this.constructorRef ?:
          fi.velriria.mobile.data.user.preferences.UserPreferencesResponseDto::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // With mask -1 and preferences null, the constructor fills in emptyList(), so a body of {}
      // yields an empty list. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          preferences, mask0, 
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: fi.velriria.mobile.data.user.preferences.UserPreferencesResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferences")
    listOfUserPreferenceResponseDtoAdapter.toJson(writer, value_.preferences)
    writer.endObject()
  }
}
