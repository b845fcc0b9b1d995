/*
 * Draws showSuccessHeader. Note that this call passes the ch0.c.c(1) value before the Composer.
 */
package app.purchase;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultContentComposable implements Function2 {
    @Override
    public final Object invoke(Object object0, Object object1) {
        RemotePurchaseScreensKt.showSuccessHeader(ch0.c.c(1), (Composer) object0);
        return Unit.INSTANCE;
    }
}
