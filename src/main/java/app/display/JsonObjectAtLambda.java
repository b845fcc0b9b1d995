/*
 * Maps an index to the JSONObject at that position in the captured array, returning null when the
 * element is some other type; PackedVectorKt.jsonObjectAt applies it over the array's indices.
 */
package app.display;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectAtLambda extends ph0.m implements oh0.l_2 {
    public final JSONArray $this_jsonObjectAt;

    public JsonObjectAtLambda(JSONArray array) {
        super(1);
        this.$this_jsonObjectAt = array;
    }

    @Override
    public final Object invoke(Object index) {
        Object obj;
        try {
            obj = this.$this_jsonObjectAt.get(((Number) index).intValue());
        } catch (JSONException e) {
            // An index out of range surfaces as an unchecked JSONException thrown through rethrow.
            throw rethrow(e);
        }
        if (obj instanceof JSONObject) {
            return (JSONObject) obj;
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
