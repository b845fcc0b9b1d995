package fi.velriria.mobile.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from LauncherActivity (MainApplication is Robolectric's application) until it
 * settles: the main looper is run while the app's background work (app registration over HTTP to
 * the stand-in) finishes, and each activity the app starts is recorded.
 */
public final class StartRun {
    /** The launcher, as Robolectric created it. */
    public final ActivityController<LauncherActivity> launcher;
    /** The intent of the activity the app handed off to (start or start-for-result), or null. */
    public Intent handOff;
    public boolean handOffForResult;

    private StartRun(ActivityController<LauncherActivity> launcher) {
        this.launcher = launcher;
    }

    public static StartRun launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (intent == null) {
            intent = new Intent(app, LauncherActivity.class);
        }
        // Robolectric keeps earlier starts (of the link itself, too) in its start lists: only the
        // launcher's own may be taken for its hand-off.
        shadowOf(app).clearNextStartedActivities();
        StartRun run = new StartRun(Robolectric.buildActivity(LauncherActivity.class, intent).setup());
        run.settle();
        return run;
    }

    /** Runs the main looper until a hand-off happens or nothing changes for a while (10 s at most). */
    public void settle() {
        ShadowActivity activity = shadowOf(launcher.get());
        long end = System.currentTimeMillis() + 30_000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 40) {
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult forResult = activity.getNextStartedActivityForResult();
            if (forResult != null) {
                // Robolectric records every start here; a request code marks a start for a result.
                handOff = forResult.intent;
                handOffForResult = forResult.requestCode >= 0;
                return;
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = activity.getNextStartedActivity();
            }
            if (next != null) {
                handOff = next;
                handOffForResult = false;
                return;
            }
            quiet = currentFragment() instanceof fi.velriria.mobile.launcher.launcher.LauncherFragment ? 0 : quiet + 1;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The fragment the launcher's navigation host shows. */
    public Fragment currentFragment() {
        FragmentActivity activity = launcher.get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(
                fi.eventbrokers.sporttipassimobile.R.id.login_nav_host_container);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
