/*
 * Turns a JSON string into a PlainString when reading, but writes the fixed string "FILTERED" in
 * place of the text it holds, so the output never carries the real value. A JSON null is consumed
 * with nextNull() and read as null, and a null PlainString is written as a JSON null.
 */
package app.json;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;

import java.io.IOException;

import runtime.Intrinsics;
import text.PlainString;

public final class FilteredStringAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        } else {
            String plainString = reader.nextString();
            Intrinsics.checkNotNullExpressionValue(plainString, "plainString");
            return new PlainString(plainString);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        PlainString value = (PlainString) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            writer.nullValue();
        } else {
            // The actual value is never written out
            writer.value("FILTERED");
        }
    }
}
