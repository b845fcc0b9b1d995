/*
 * Converts between a JSON string and a PlainString in both directions and writes the held value
 * field back unchanged, unlike the masking adapter beside it. A JSON null is consumed and read as
 * null, and a null PlainString is written as a JSON null.
 */
package app.json;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;

import java.io.IOException;

import runtime.Intrinsics;
import text.PlainString;

public final class PlainStringAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token is consumed before returning so that the reader moves past it to the
            // next value.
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
            writer.value(value.value);
        }
    }
}
