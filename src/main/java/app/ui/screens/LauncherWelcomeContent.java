/*
 * Holds one ComposableLambdaImpl around AnimatedVisibilityContent.INSTANCE, created once when the
 * class loads.
 */
package app.ui.screens;

import t2.ComposableLambdaImpl;

public final class LauncherWelcomeContent {

    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(569117947, false, AnimatedVisibilityContent.INSTANCE);
}
