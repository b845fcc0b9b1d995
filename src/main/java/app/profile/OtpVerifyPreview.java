/*
 * Wraps the stateless ButtonSecondaryContent in a ComposableLambdaImpl, giving one shared
 * composable lambda for the button label.
 */
package app.profile;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OtpVerifyPreview {

    public static final ComposableLambdaImpl buttonSecondaryContent =
            new ComposableLambdaImpl(
                    2104967702, false, ButtonSecondaryContent.INSTANCE);
}
