/*
 * Keeps a message and, on each call, draws showLogoMessage with it and the Composer from the first
 * argument.
 */
package app.purchase;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContentComposable implements Function2 {
    public final String message;

    public StringContentComposable(String message, int flags) {
        this.message = message;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        RemotePurchaseScreensKt.showLogoMessage(this.message, ((Composer) object0), ch0.c.c(1));
        return Unit.INSTANCE;
    }
}
