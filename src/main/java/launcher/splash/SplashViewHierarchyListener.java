/*
 * Watches the decor view's children and acts once a SplashScreenView is added. It then detaches
 * itself from the decor view, so later additions are ignored.
 */
package launcher.splash;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import fi.velriria.mobile.launcher.LauncherActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final LauncherActivity $activity;

    /**
     * The manager argument is accepted but not stored; only the activity is kept, to reach the
     * decor view.
     */
    public SplashViewHierarchyListener(LauncherSplashManager launcherSplashManager, LauncherActivity launcherActivity) {
        this.$activity = launcherActivity;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        // Children of any other type are ignored and leave the listener installed.
        if (view2 instanceof SplashScreenView) {
            SplashScreenView splashScreenView = (SplashScreenView) view2;
            WindowInsets build = new WindowInsets.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            if (build == splashScreenView.getRootView().computeSystemWindowInsets(build, rect)) {
                rect.isEmpty();
            }
            ((ViewGroup) this.$activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
    }
}
