/*
 * Reads and writes UserInfoDto JSON with one key, default_benefit_employee_id, through a nullable
 * Int delegate. fromJson records in bit 0 of a mask whether the key appeared. If it did, the
 * primary constructor runs; otherwise a cached reflective synthetic constructor fills in the
 * property's default.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UserInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("default_benefit_employee_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "defaultBenefitEmployeeId")

  @Volatile
  private var constructorRef: Constructor<UserInfoDto>? = null

  override fun fromJson(reader: JsonReader): UserInfoDto {
    var defaultBenefitEmployeeId: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          defaultBenefitEmployeeId = this.nullableIntAdapter.fromJson(reader)
          // Clearing bit 0 marks the key as seen even when its value is null, so an explicit null
          // bypasses the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return UserInfoDto(
          defaultBenefitEmployeeId = defaultBenefitEmployeeId
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // Looks up the constructor that takes the Integer property, the Int mask and the marker,
        // and caches it in the volatile field for later calls.
        constructorRef =
            UserInfoDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // Example: an empty object {} leaves mask0 at -1, so bit 0 is still set and the constructor
      // applies the default of null.
      val result = constructorRef.newInstance(defaultBenefitEmployeeId, mask0,
          null)
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value: UserInfoDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default_benefit_employee_id")
    this.nullableIntAdapter.toJson(writer, value.defaultBenefitEmployeeId)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length: 21 for the prefix, 11 for "UserInfoDto" and 1 for ")".
   */
  override fun toString(): String {
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("UserInfoDto").append(')')
    }
  }
}
