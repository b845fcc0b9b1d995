package app.otp2;

import android.os.Bundle;
import android.os.Parcelable;
import domain.resource.Resource;
import mk0.g_2;
import text.format.TextSource;

/**
 * Gives navigator ids, builds bundles and returns result flows looked up by arguments or by a
 * string key.
 */
public interface IxsaLorProvider {
    Bundle createBundle(Object obj);

    g_2<Resource<Object>> getFlowForArgs(Parcelable parcelable);

    g_2<Resource<Object>> getFlowForKey(String str);

    TextSource.StringId getNavigator();

    TextSource.StringId getRootNavigator();
}
