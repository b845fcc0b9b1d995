/*
 * Koin definition that picks a location source for the device. It asks two availability checks in
 * turn and returns an Android source, a Huawei source or an unsupported fallback. The checks run
 * each time the definition is invoked.
 */
package app.di3;

import android.app.Application;
import com.huawei.hms.api.HuaweiApiAvailability;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import location.huawei.AndroidLocalSource;
import location.huawei.HuaweiLocalSource;
import location.huawei.UnsupportedLocalSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PushServiceDefinition implements Function2<Scope, ParametersHolder, Object> {
    public PushServiceDefinition() {
    }

    // Uses the first available mobile services backend, else the unsupported fallback.
    @Override
    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Application app = (Application) $this$single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // This check runs first, so a device that passes both checks gets AndroidLocalSource and
        // Huawei availability is never queried.
        if (xr.e_2.d.c(xr.f_2.a, app) == 0) {
            return new AndroidLocalSource(app);
        }
        // Huawei's availability API returns 0 for success, and any other result drops through to
        // the fallback.
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(app) == 0) {
            return new HuaweiLocalSource(app);
        }
        // The fallback needs no Application, so it is the one branch that builds without a
        // context.
        return new UnsupportedLocalSource();
    }
}
