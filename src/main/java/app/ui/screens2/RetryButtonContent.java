/*
 * Wraps RetryButtonLambda.instance in one shared t2.e_2, which ErrorScreen uses as its button
 * content.
 */
package app.ui.screens2;

public final class RetryButtonContent {
    public static final t2.e_2 retryButtonContent = new t2.e_2(-470350140, false, RetryButtonLambda.instance);
}
