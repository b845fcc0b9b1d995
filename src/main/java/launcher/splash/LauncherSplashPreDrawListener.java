/*
 * The same pre-draw gate as BaseSplashPreDrawListener, but owned by LauncherSplashManager, which
 * removes it when a new condition is set. It reads the inherited keepOnScreenCondition on each
 * pass and unregisters itself once that returns false.
 */
package launcher.splash;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LauncherSplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final LauncherSplashManager owner;
    public final View view;

    public LauncherSplashPreDrawListener(LauncherSplashManager launcherSplashManager, View view2) {
        this.owner = launcherSplashManager;
        this.view = view2;
    }

    @Override
    public final boolean onPreDraw() {
        if (this.owner.keepOnScreenCondition.isKeepOnScreen()) {
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
