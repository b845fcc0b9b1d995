/*
 * Base splash handling for LauncherActivity. applyTheme resolves the splash attributes and
 * switches to the post-splash theme. setKeepOnScreenCondition installs a pre-draw listener on the
 * content view that blocks drawing while the condition holds.
 */
package launcher.splash;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import fi.velriria.mobile.launcher.LauncherActivity;
import fi.eventbrokers.sporttipassimobile.R;

import launcher.LauncherFlagProvider;

public class SplashScreenHelper {
    public final LauncherActivity activity;
    /**
     * The field starts as a condition that never holds, so listeners can query it before any real
     * condition is set.
     */
    public SplashKeepCondition keepOnScreenCondition;

    public SplashScreenHelper(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
        this.keepOnScreenCondition = new NoOpKeepOnScreenCondition();
    }

    public void applyTheme() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.activity.getTheme();
        // All three lookups share one TypedValue, so each overwrites the last, and
        // applyPostSplashTheme receives it after the icon-size lookup.
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyPostSplashTheme(theme, typedValue);
    }

    public void setKeepOnScreenCondition(LauncherFlagProvider launcherFlagProvider) {
        this.keepOnScreenCondition = launcherFlagProvider;
        View findViewById = this.activity.findViewById(android.R.id.content);
        // Each call adds another listener without removing earlier ones; LauncherSplashManager
        // overrides this method to replace them instead.
        findViewById.getViewTreeObserver().addOnPreDrawListener(new BaseSplashPreDrawListener(this, findViewById));
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        // The activity theme changes only when the attribute resolves and its resourceId is
        // non-zero; otherwise it is left as it was.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            this.activity.setTheme(typedValue.resourceId);
        }
    }
}
