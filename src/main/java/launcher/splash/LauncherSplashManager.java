/*
 * The LauncherActivity variant of SplashScreenHelper. Its theme step applies only the post-splash
 * theme and then watches the decor view for an added splash view. It also keeps its pre-draw
 * listener, so setting a new keep condition replaces the old listener instead of stacking another
 * one.
 */
package launcher.splash;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import fi.velriria.mobile.launcher.LauncherActivity;

import kotlin.jvm.internal.Intrinsics;

import launcher.LauncherFlagProvider;

public final class LauncherSplashManager extends SplashScreenHelper {
    public LauncherSplashPreDrawListener preDrawListener;
    public final SplashViewHierarchyListener hierarchyListener;

    public LauncherSplashManager(LauncherActivity launcherActivity) {
        super(launcherActivity);
        this.hierarchyListener = new SplashViewHierarchyListener(this, launcherActivity);
    }

    @Override
    public final void applyTheme() {
        Resources.Theme theme = this.activity.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "activity.theme");
        // Unlike the base applyTheme, no splash attributes are resolved first; a fresh TypedValue
        // goes straight to the post-splash lookup.
        applyPostSplashTheme(theme, new TypedValue());
        ((ViewGroup) this.activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.hierarchyListener);
    }

    @Override
    public final void setKeepOnScreenCondition(LauncherFlagProvider launcherFlagProvider) {
        this.keepOnScreenCondition = launcherFlagProvider;
        View findViewById = this.activity.findViewById(android.R.id.content);
        ViewTreeObserver viewTreeObserver = findViewById.getViewTreeObserver();
        LauncherSplashPreDrawListener launcherSplashPreDrawListener = this.preDrawListener;
        // The old listener is removed only while the observer is alive, since a dead
        // ViewTreeObserver throws on removal, so repeated calls don't leave stale listeners on a
        // live observer.
        if (launcherSplashPreDrawListener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(launcherSplashPreDrawListener);
        }
        LauncherSplashPreDrawListener launcherSplashPreDrawListener2 = new LauncherSplashPreDrawListener(this, findViewById);
        viewTreeObserver.addOnPreDrawListener(launcherSplashPreDrawListener2);
        // The new listener is kept so that the next call can remove it.
        this.preDrawListener = launcherSplashPreDrawListener2;
    }
}
