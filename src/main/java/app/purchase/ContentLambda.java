/*
 * A single shared instance that draws paymentScreen with no view model, unless Compose reports
 * that the call can be skipped.
 */
package app.purchase;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Skipping needs both conditions: a p1 of 2 or 6 gives 2 after masking with 3, but the
        // composer must also report skipping. A p1 of 3 always draws.
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PaymentComposablesKt.paymentScreen(null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
