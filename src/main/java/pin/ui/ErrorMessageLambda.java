/*
 * Keeps the error, modifier and defaults of one showErrorMessage call and repeats that call with
 * the Composer passed to invoke, returning Unit.a.
 */
package pin.ui;

import ah0.Unit;
import l2.Composer;
import oh0.Function2;

public final class ErrorMessageLambda implements Function2 {
    public final int $$default;
    public final app.error.ErrorMessage error;
    public final androidx.compose.ui.e_2 modifier;

    public ErrorMessageLambda(app.error.ErrorMessage errorMessage, androidx.compose.ui.e_2 modifier, int changed, int defaults) {
        this.error = errorMessage;
        this.modifier = modifier;
        // defaults is kept so that an omitted modifier is again treated as defaulted when the call
        // is repeated.
        this.$$default = defaults;
    }

    @Override // oh0.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer2 = (Composer) object;
        // The second invoke argument is ignored, and the changed bits are rebuilt from ch0.c.c(1).
        ErrorMessage.showErrorMessage(this.error, this.modifier, composer2, ch0.c.c(1), this.$$default);
        return Unit.a;
    }
}
