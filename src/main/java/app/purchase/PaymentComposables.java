/*
 * Holds one shared composable lambda built around ContentLambda.
 */
package app.purchase;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PaymentComposables {
   public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(1053785826, false, ContentLambda.INSTANCE);
}
