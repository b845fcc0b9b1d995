/*
 * Converts FeedbackDto to and from a JSON object with keys type, message and rating. Reading walks
 * the object key by key and hands each known value to a per-field adapter taken from the Moshi
 * instance. Required fields are checked only after the closing brace. Writing emits all three keys
 * in a fixed order. The nested rating goes through whichever RatingDto adapter Moshi supplies.
 */
package fi.velriria.mobile.data.feedback.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.feedback.rating.RatingDto

class FeedbackDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackDto>() {
   /**
    * The order of the keys fixes the indexes that selectName returns: 0 is type, 1 is message and
    * 2 is rating.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("type", "message", "rating")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
   private val ratingDtoAdapter: JsonAdapter<RatingDto> = moshi.adapter(RatingDto::class.java, emptySet(), "rating")


   /**
    * Keys may come in any order, and a repeated key overwrites the earlier value. A message that
    * is missing or JSON null simply leaves message null.
    */
   override fun fromJson(reader: JsonReader): FeedbackDto {
      reader.beginObject()
      var type: String? = null
      var message: String? = null
      var rating: RatingDto? = null
      while(reader.hasNext()) {
         val index = reader.selectName(this.options)
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     rating = this.ratingDtoAdapter.fromJson(reader)
                     if (rating == null) {
                         throw Util.unexpectedNull("rating", "rating", reader)
                     }
                  }
               } else {
                  message = this.nullableStringAdapter.fromJson(reader)
               }
            } else {
               type = this.stringAdapter.fromJson(reader)
               if (type == null) {
                   throw Util.unexpectedNull("type", "type", reader)
               }
            }
         } else {
            // An unknown key needs both calls, first for the name and then for its whole value,
            // including any nested objects, so the loop resumes at the next key.
            reader.skipName()
            reader.skipValue()
         }
      }
      reader.endObject()
      // Only type and rating are checked here, so an object holding just a rating fails on type.
      if (type == null) {
          throw Util.missingProperty("type", "type", reader)
      } else if (rating == null) {
          throw Util.missingProperty("rating", "rating", reader)
      } else {
          return FeedbackDto(type, message, rating)
      }
   }

   override fun toJson(writer: JsonWriter, value: FeedbackDto?) {
       if (value == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       } else {
           writer.beginObject()
           writer.name("type")
           this.stringAdapter.toJson(writer, value.type)
           writer.name("message")
           this.nullableStringAdapter.toJson(writer, value.message)
           writer.name("rating")
           this.ratingDtoAdapter.toJson(writer, value.rating)
           writer.endObject()
       }
   }

   override fun toString(): String {
      return buildString(33) { append("GeneratedJsonAdapter(FeedbackDto)") }
   }
}
