/*
 * Handles ApiError.ConnectEmployeeBenefitError.AlreadyConnectedEmployeeError as a JSON object with
 * no fields. Writing produces {}, and reading consumes and ignores every key before returning a
 * fresh instance.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiError_ConnectEmployeeBenefitError_AlreadyConnectedEmployeeErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.ConnectEmployeeBenefitError.AlreadyConnectedEmployeeError>() {

    /**
     * With empty options, every selectName call returns -1, which sends each key to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toJson(writer: JsonWriter, value: ApiError.ConnectEmployeeBenefitError.AlreadyConnectedEmployeeError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override
    fun fromJson(reader: JsonReader): ApiError.ConnectEmployeeBenefitError.AlreadyConnectedEmployeeError {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject is still needed so that the reader is left past the closing brace for whatever
        // reads next.
        reader.endObject()
        return ApiError.ConnectEmployeeBenefitError.AlreadyConnectedEmployeeError()
    }

    override
    /**
     * 88 = 21 for the prefix + 66 for the class name + 1 for the closing parenthesis.
     */
    fun toString(): String = buildString(88) {
        append("GeneratedJsonAdapter(").append("ApiError.ConnectEmployeeBenefitError.AlreadyConnectedEmployeeError").append(')')
    }
}
