/*
 * Reads a JSON string into a Timestamp through Timestamp.Companion.parse and writes a Timestamp
 * back as its toString() text. A JSON null maps to null in both directions.
 */
package app.json;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;

import java.io.IOException;

import runtime.Intrinsics;
import time.Timestamp;

public final class Rfc3339TimeAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        } else {
            String timeRFC3339 = reader.nextString();
            Intrinsics.checkNotNullExpressionValue(timeRFC3339, "timeRFC3339");
            // Nothing is caught here, so any exception parse throws for a malformed string reaches
            // the caller of fromJson.
            return Timestamp.Companion.parse(timeRFC3339);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        Timestamp value = (Timestamp) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value.toString());
        }
    }
}
