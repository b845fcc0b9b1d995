/*
 * Converts RatingDto to and from a JSON object with keys type and value. Reading collects both
 * fields by key index, skips unknown keys and checks that both are present once the object is
 * closed. Writing emits type, then value.
 */
package fi.velriria.mobile.data.feedback.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RatingDto>() {
   /**
    * Index 0 is type and index 1 is value, as returned by selectName.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
   private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")


   override fun fromJson(reader: JsonReader): RatingDto {
      reader.beginObject()
      var type: String? = null
      // The value is held boxed so that null can mean the key never appeared, while zero stays a
      // real value.
      var value: Int? = null
      while(reader.hasNext()) {
         val index = reader.selectName(this.options)
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  value = this.intAdapter.fromJson(reader)
                  // A JSON null for value is rejected at once, before the object ends, rather than
                  // treated as absent.
                  if (value == null) {
                      throw Util.unexpectedNull("value__", "value", reader)
                  }
               }
            } else {
               type = this.stringAdapter.fromJson(reader)
               if (type == null) {
                   throw Util.unexpectedNull("type", "type", reader)
               }
            }
         } else {
            reader.skipName()
            reader.skipValue()
         }
      }
      reader.endObject()
      // Type is checked before value, so an object lacking both reports type.
      if (type == null) {
          throw Util.missingProperty("type", "type", reader)
      } else if (value == null) {
          throw Util.missingProperty("value__", "value", reader)
      } else {
          return RatingDto(type, value)
      }
   }

   /**
    * Null input is refused, and wrapping the adapter with nullSafe() is what allows null to be
    * written.
    */
   override fun toJson(writer: JsonWriter, value: RatingDto?) {
       if (value == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       } else {
           writer.beginObject()
           writer.name("type")
           this.stringAdapter.toJson(writer, value.type)
           writer.name("value")
           this.intAdapter.toJson(writer, value.value)
           writer.endObject()
       }
   }

   override fun toString(): String {
      // The capacity of 31 equals the length of the appended text.
      return buildString(31) { append("GeneratedJsonAdapter(RatingDto)") }
   }
}
