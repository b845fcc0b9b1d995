/*
 * Keeps an icon id, a message and a nested composable lambda, and on each call forwards all three
 * to showIconMessage with the Composer from the first argument.
 */
package app.purchase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntContentComposable implements Function2 {
    public final int iconRes;
    public final String message;
    public final ComposableLambdaImpl content;

    public IntContentComposable(int iconRes, String message, ComposableLambdaImpl content, int flags) {
        this.iconRes = iconRes;
        this.message = message;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The constant 385 passed to ch0.c.c is fixed here, so it does not depend on any flags
        // given to the constructor.
        RemotePurchaseScreensKt.showIconMessage(this.iconRes, this.message, this.content, ((Composer) object0), ch0.c.c(385));
        return Unit.INSTANCE;
    }
}
