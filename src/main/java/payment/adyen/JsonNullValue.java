/*
 * Holds the text of JSONObject.NULL, used as the fallback payload for a successful finalize
 * result.
 */
package payment.adyen;

import org.json.JSONObject;

public final class JsonNullValue {
    public static final String NULL_STRING = JSONObject.NULL.toString();
}
