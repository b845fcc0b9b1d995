/*
 * Holds back drawing of a view while the owner's keep condition holds. onPreDraw returns false to
 * cancel each pass, and on the first pass where the condition is false the listener removes itself
 * and lets drawing go ahead.
 */
package launcher.splash;

import android.view.View;
import android.view.ViewTreeObserver;

public final class BaseSplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SplashScreenHelper owner;
    public final View view;

    public BaseSplashPreDrawListener(SplashScreenHelper splashScreenHelper, View view2) {
        this.owner = splashScreenHelper;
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
