/*
 * Decides whether the splash pre-draw listeners keep holding back drawing.
 */
package launcher.splash;

public interface SplashKeepCondition {
    boolean isKeepOnScreen();
}
