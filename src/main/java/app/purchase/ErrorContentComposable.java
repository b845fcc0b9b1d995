/*
 * Stores an icon resource id and a message, and on each call passes both to showEmptyState with
 * the Composer from the first argument.
 */
package app.purchase;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorContentComposable implements Function2 {
    public final int iconRes;
    public final String message;

    public ErrorContentComposable(int iconRes, int flags, String message) {
        this.iconRes = iconRes;
        this.message = message;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        RemotePurchaseScreensKt.showEmptyState(this.iconRes, this.message, ((Composer) object0), ch0.c.c(1));
        return Unit.INSTANCE;
    }
}
