/*
 * Reads and writes BenefitDescriptiveInfoDto as a JSON object with one optional key, text.
 * fromJson treats a missing key, a null value and any unknown keys alike, so none of them causes
 * an error. toJson passes the property, null included, to the string adapter under the text key.
 */
package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class BenefitDescriptiveInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BenefitDescriptiveInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("BenefitDescriptiveInfoDto").append(')')
        }

    override fun fromJson(reader: JsonReader): BenefitDescriptiveInfoDto {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated text key overwrites the earlier value, so the last one wins.
                0 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no required-field check: an empty object {} yields text = null.
        return BenefitDescriptiveInfoDto(
            text = text,
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitDescriptiveInfoDto?) {
        // Writing a null DTO is refused; wrap the adapter with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
