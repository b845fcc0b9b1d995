/*
 * Creates a PreferenceStore from the Android Context resolved in the given Koin scope, after
 * checking that neither the scope nor the parameters holder is null.
 */
package app.di3;

import android.content.Context;

import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import scope.Scope;
import storage.PreferenceStore;

public final class ContextDefinition implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PreferenceStore((Context) single.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null));
    }
}
