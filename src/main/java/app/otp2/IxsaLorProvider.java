/*
 * Contract for turning a value into a Bundle, supplying Resource flows by Parcelable arguments or
 * by string key, and giving two string ids.
 */
package app.otp2;

import android.os.Bundle;
import android.os.Parcelable;
import domain.resource.Resource;
import kotlinx.coroutines.flow.Flow;
import text.format.TextSource;

public interface IxsaLorProvider {
    Bundle createBundle(Object obj);

    Flow<Resource<Object>> getFlowForArgs(Parcelable parcelable);

    Flow<Resource<Object>> getFlowForKey(String str);

    TextSource.StringId getNavigator();

    TextSource.StringId getRootNavigator();
}
