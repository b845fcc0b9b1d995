import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import backend.StubServer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import fi.velriria.mobile.launcher.LauncherActivity;
import fi.velriria.mobile.launcher.StartRun;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ComposeScreen;
import testsupport.LockedSession;
import testsupport.TestBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the app from MainApplication and LauncherActivity under
 * Robolectric against the backend stand-in and prints the screen it reaches - the activity, its
 * fragment and its visible texts; a hand-off to another activity is followed when that activity
 * is in the build. Not part of the normal test run (surefire's default includes do not match this
 * class name):
 *   mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Options: -Dstart.uri=fi.velriria://merchantinfo/42 (a link to start with),
 *          -Dstart.minimumVersion=999 (the stand-in then requires an update),
 *          -Dstart.walletPartner=NAME (the start.uri's api_key is a wallet partner of that name),
 *          -Dstart.lockedSession=2580 (a stored locked session whose account has that PIN),
 *          -Dstart.pins=1111,2580 (PINs typed in turn on the PIN screen; its result goes back to
 *          the launcher, which goes on).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Firebase (the app's analytics) is set up by its provider in the app; not under Robolectric.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("start").setApiKey("start").build());
        }
        StubServer server = TestBackend.start();
        try {
            String minimumVersion = System.getProperty("start.minimumVersion");
            if (minimumVersion != null) {
                server.state.put("start.minimumVersion", minimumVersion);
            }
            String lockedPin = System.getProperty("start.lockedSession");
            if (lockedPin != null) {
                LockedSession.store(server, lockedPin);
            }
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class);
            String uri = System.getProperty("start.uri");
            if (uri != null) {
                intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri));
            }
            String walletPartner = System.getProperty("start.walletPartner");
            if (walletPartner != null && uri != null) {
                backend.WalletEndpoints.addPartner(server, Uri.parse(uri).getQueryParameter("api_key"), walletPartner,
                        java.util.List.of(walletPartner + " Wallet"), "Terms of " + walletPartner, walletPartner + " asks for your wallet");
            }
            StartRun run;
            try {
                run = StartRun.launch(intent);
            } catch (Exception e) {
                System.out.println("== The start failed: " + e);
                throw e;
            }
            Activity reached = run.launcher.get();
            String screen = describe(reached, run.currentFragment());
            if (run.handOff != null) {
                String target = run.handOff.getComponent() == null ? String.valueOf(run.handOff) : run.handOff.getComponent().getClassName();
                System.out.println("== The launcher handed off to " + target + (run.handOffForResult ? " (for a result)" : "")
                        + ", extras " + run.handOff.getExtras());
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(target);
                    if (run.handOffForResult) {
                        // The started screen covers the launcher until it finishes.
                        run.launcher.pause().stop();
                        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
                    }
                    reached = Robolectric.buildActivity(type, run.handOff).setup().get();
                    // Its screen may wait for the backend (the login flow's config): let it draw.
                    screen = drawn(reached);
                    String pins = System.getProperty("start.pins");
                    if (pins != null && run.handOffForResult) {
                        screen = typePins(run, reached, pins.split(","), server);
                    }
                } catch (ClassNotFoundException e) {
                    screen = target + " (not in this build)";
                } catch (RuntimeException e) {
                    screen = target + " (failed to start: " + e + ")";
                }
            }
            System.out.println("== The app reached: " + screen);
            System.out.println("== Backend calls: " + server.calls);
        } finally {
            server.close();
        }
    }

    /**
     * Types each PIN on the screen and prints what it shows then; once the screen finishes, its
     * result goes back to the launcher, which is run until it goes on.
     */
    static String typePins(StartRun run, Activity screen, String[] pins, StubServer server) throws InterruptedException {
        for (String pin : pins) {
            if (screen.isFinishing()) {
                break;
            }
            int calls = server.calls.size();
            ComposeScreen.enterPin(screen, pin);
            // Until the screen finishes, or its backend calls have been answered for a second.
            long[] quietSince = {System.currentTimeMillis()};
            int[] seen = {calls};
            ComposeScreen.waitUntil(() -> describe(screen, null), () -> {
                if (server.calls.size() != seen[0]) {
                    seen[0] = server.calls.size();
                    quietSince[0] = System.currentTimeMillis();
                }
                return screen.isFinishing() || (seen[0] > calls && System.currentTimeMillis() - quietSince[0] > 1000);
            });
            System.out.println("== Typed the PIN " + pin + ": " + (screen.isFinishing() ? "the screen finished" : describe(screen, null)));
        }
        if (!screen.isFinishing()) {
            return describe(screen, null);
        }
        int resultCode = shadowOf(screen).getResultCode();
        System.out.println("== " + screen.getClass().getName() + " finished with the result " + resultCode);
        run.launcher.restart();
        shadowOf(run.launcher.get()).receiveResult(run.handOff, resultCode, shadowOf(screen).getResultIntent());
        run.launcher.resume();
        run.handOff = null;
        run.settle();
        LauncherActivity launcher = run.launcher.get();
        System.out.println("== The launcher's splash released: " + launcher.provideViewModel().isReady().getValue());
        if (run.handOff == null) {
            return describe(launcher, run.currentFragment());
        }
        System.out.println("== The launcher handed off to " + run.handOff.getComponent().getClassName() + ", extras " + run.handOff.getExtras());
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(run.handOff.getComponent().getClassName());
            return drawn(Robolectric.buildActivity(type, run.handOff).setup().get());
        } catch (ClassNotFoundException e) {
            return run.handOff.getComponent().getClassName() + " (not in this build)";
        }
    }

    /**
     * The activity's screen once it has drawn (it may wait for the backend first); on the main
     * screen, the bottom navigation's item that -Dstart.tab names (discovery, history, user) is
     * selected first.
     */
    static String drawn(Activity reached) throws InterruptedException {
        String tab = System.getProperty("start.tab");
        if (tab != null && reached instanceof fi.velriria.mobile.MainActivity) {
            ((fi.velriria.mobile.MainActivity) reached).getBinding().bottomNavigation
                    .setSelectedItemId(reached.getResources().getIdentifier(tab, "id", reached.getPackageName()));
        }
        for (int i = 0; i < 200 && (i < 60 || describe(reached, null).endsWith("[]")); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return describe(reached, null);
    }

    static String describe(Activity activity, Fragment fragment) {
        StringBuilder out = new StringBuilder(activity.getClass().getName());
        if (fragment != null) {
            out.append(" / ").append(fragment.getClass().getName());
        }
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return out.append("\n   visible texts: ").append(texts).toString();
    }

    /** The texts of a Compose screen, from its semantics tree. */
    private static void collectTexts(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString line : text) {
                texts.add(line.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof RootForTest) {
            collectTexts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
