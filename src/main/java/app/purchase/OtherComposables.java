/*
 * Holds one shared composable lambda built around OtherContentLambda.
 */
package app.purchase;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OtherComposables {
   public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(-841249334, false, OtherContentLambda.INSTANCE);
}
