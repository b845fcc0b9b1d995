/*
 * Converts TriggerDto to and from a JSON object with keys type and data. Reading tracks in mask
 * whether data was seen. If it was, the plain constructor is called. Otherwise a constructor that
 * takes a bit mask lets the declared emptyMap() default fill data. That constructor is found by
 * reflection when first needed and is cached in constructorRef.
 */
package fi.velriria.mobile.data.feedback.trigger

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TriggerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TriggerDto>() {
   private val options: JsonReader.Options = JsonReader.Options.of("type", "data")
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
   private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(
      MutableMap::class.java, String::class.java, Any::class.java),
      emptySet(), "data")
   /**
    * The field is volatile so that a constructor cached by one thread becomes visible to other
    * threads, and two racing threads may each do the lookup.
    */
   @Volatile
   private var constructorRef: Constructor<TriggerDto>? = null


   override fun fromJson(reader: JsonReader): TriggerDto {
      reader.beginObject()
      var type: String? = null
      var data: Map<String, Any>? = null
      // Each bit stands for one constructor parameter, where 1 means use its default, and -1
      // starts with every bit set.
      var mask: Int = -1
      while (reader.hasNext()) {
         val index = reader.selectName(this.options)
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  data = this.mapOfStringAnyAdapter.fromJson(reader)
                  if (data == null) {
                      throw Util.unexpectedNull("data_", "data", reader)
                  }
                  // -3 is -1 with bit 1 cleared (value 2, the data parameter), which marks data as
                  // read so its default is not wanted.
                  mask = -3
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
      // When data is present the plain constructor suffices, and the cast only drops the nullable
      // type because mask becomes -3 only after a non-null read.
      if (mask == -3) {
          if (type == null) {
              throw Util.missingProperty("type", "type", reader)
          } else {
              return TriggerDto(type, data as Map<String, Any>)
          }
      } else {
         // "data" was absent: go through the synthetic constructor that applies the default value
         var localConstructor: Constructor<TriggerDto>? = this.constructorRef
         if (localConstructor == null) {
            val parameterTypes: Array<Class<out Any?>?> = arrayOf(String::class.java,
               MutableMap::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            localConstructor = TriggerDto::class.java.getDeclaredConstructor(*parameterTypes)
            this.constructorRef = localConstructor
         }

         if (type == null) {
             throw Util.missingProperty("type", "type", reader)
         } else {
             // Here data is null and mask is -1, so bit 1 is set and data becomes emptyMap().
             return localConstructor!!.newInstance(type, data, mask, null)
         }
      }
   }

   override fun toJson(writer: JsonWriter, value: TriggerDto?) {
       if (value == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       } else {
           writer.beginObject()
           writer.name("type")
           this.stringAdapter.toJson(writer, value.type)
           writer.name("data")
           this.mapOfStringAnyAdapter.toJson(writer, value.data)
           writer.endObject()
       }
   }

   override fun toString(): String {
      return buildString(32) { append("GeneratedJsonAdapter(TriggerDto)") }
   }
}
