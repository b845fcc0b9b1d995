/*
 * Reads a string from a JSON object by key, turning any Throwable thrown by getString, such as one
 * for a missing key, into a null result.
 */
package fi.velriria.mobile.payment.adyen;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;

public final class JsonStrings {

    public static final String optStringOrNull(JSONObject jsonobject, String s)
    {
        Object obj;
        try
        {
            obj = jsonobject.getString(s);
        }
        catch(Throwable throwable)
        {
            obj = ResultKt.createFailure(throwable);
        }
        return (String)(obj instanceof Result.Failure ? null : obj);
    }
}
