/*
 * Singleton composable body that shows the R.string.common_continue_all_capital text through
 * TextItem with flags 0.
 */
package legal.onboarding;

import androidx.compose.runtime.Composer;

import app.compose2.TextItemComponents;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import login.StandardLoginButton;

public final class ContinueButtonPreviewContent implements Function2 {

    public static final ContinueButtonPreviewContent INSTANCE = new ContinueButtonPreviewContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        // A value of 2 in the low two bits means the caller reports no change. In that case, and
        // only while the composer is skipping, the body is left untouched; any other value redraws
        // it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StandardLoginButton button = StandardLoginButton.PHONE_BUTTON;
            TextItemComponents.TextItem(R.string.common_continue_all_capital, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
