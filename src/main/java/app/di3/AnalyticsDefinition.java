/*
 * Koin definition that builds a qs.e_2 from the application Context and fixed values read from
 * qs.e_2, yr.c.a_2 and yr.a_2.d_2, with null as the second constructor argument.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AnalyticsDefinition implements Function2<Scope, ParametersHolder, qs.e_2> {
    public AnalyticsDefinition() {
    }

    @Override
    public final qs.e_2 invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Application is looked up by its own class with no qualifier and then used only as a
        // Context, so Koin throws here if no Application binding exists.
        Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        int i = zs.e_2.a;
        yr.a_2 analyticsConfig = qs.e_2.i;
        yr.c.a_2 mode = yr.c.a_2.b;
        yr.a_2.d_2.b_2 type = yr.a_2.d_2.a;
        // The constructor order is context, null, config, type, mode, which differs from the order
        // in which the locals are read above.
        return new qs.e_2(context, null, analyticsConfig, type, mode);
    }
}
