/*
 * Exposes ContinueButtonPreviewContent as a composable lambda under the fixed key -445838950, with
 * tracking off.
 */
package legal.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OnboardingPreviewsKt {

    public static final ComposableLambdaImpl continueButtonPreview = new ComposableLambdaImpl(-445838950, false, ContinueButtonPreviewContent.INSTANCE);
}
