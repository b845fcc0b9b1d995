/*
 * Reads and writes ApiError.ConnectEmployeeBenefitError.ActionFailed, which carries no fields.
 * toJson emits an empty object; fromJson accepts any JSON object, discards its contents and
 * returns a new instance.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiError_ConnectEmployeeBenefitError_ActionFailedJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.ConnectEmployeeBenefitError.ActionFailed>() {

    /**
     * With no names listed, selectName always returns -1, so every key in the object goes to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toJson(writer: JsonWriter, value: ApiError.ConnectEmployeeBenefitError.ActionFailed?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiError.ConnectEmployeeBenefitError.ActionFailed {
        // Input that is not an object, such as null or an array, fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiError.ConnectEmployeeBenefitError.ActionFailed()
    }

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("ApiError.ConnectEmployeeBenefitError.ActionFailed").append(')')
    }
}
