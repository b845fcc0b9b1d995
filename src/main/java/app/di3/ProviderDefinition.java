/*
 * Koin definition that passes the scope's Context to AppProviderFactory.create and returns what it
 * builds, typed only as Object.
 */
package app.di3;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import provider.AppProviderFactory;

public final class ProviderDefinition implements Function2<Scope, ParametersHolder, Object> {
    public ProviderDefinition() {
    }

    @Override
    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses the Context class, so it needs a Context binding in the scope, unlike
        // the definitions that look up Application.
        return AppProviderFactory.create((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
