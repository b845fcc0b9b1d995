import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import backend.BenefitsEndpoints;
import backend.BikeEndpoints;
import backend.DataEndpoints;
import backend.DiscoveryEndpoints;
import backend.PaymentsEndpoints;
import backend.StoriesEndpoints;
import backend.StubServer;
import backend.UserEndpoints;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import fi.eventbrokers.sporttipassimobile.R;
import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout;
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout;
import fi.velriria.mobile.launcher.LauncherActivity;
import fi.velriria.mobile.launcher.StartRun;
import fi.velriria.mobile.user.ProfileScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ComposeScreen;
import testsupport.LockedSession;
import testsupport.MainScreen;
import testsupport.TestBackend;
import testsupport.WaitsKt;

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
 *          the launcher, which goes on),
 *          -Dstart.signedIn=true (a stored signed-in session, the app then started with it as a new
 *          process would: the launcher hands off to the main screen),
 *          -Dstart.location=60.17,24.94 (the device there, location permitted and on),
 *          -Dstart.playServices=true (a device with Google Play services: the map, its pins printed),
 *          -Dstart.sites=42:Gym:sport:60.17:24.94,... (sites on the stand-in),
 *          -Dstart.itemCodes=42:Swim ticket:8.50:ON_SITE,... (item codes of those sites),
 *          -Dstart.siteTypes=sport,... (the benefit types of the user's benefits),
 *          -Dstart.kycActions=TOPUP,BENEFIT_PAYMENT (the user's actions waiting for KYC),
 *          -Dstart.benefitAccounts=7:Acme:false (the user's benefit accounts: id, company, identified
 *          by an active tag),
 *          -Dstart.stories=Summer sports:sport:Swimming:fi.velriria://balances,... (story groups of one
 *          story each: title, benefit type, the story's title and its action link, if any),
 *          the jobs' stand-in data: -Dstart.legalAgreements=7:TERMS:Terms of use:true:https://... (agreements
 *          offered: id, type, name, required, document), -Dstart.bike=1:DEFAULT:FINLAND (a bike benefit:
 *          employee, policy type, country), -Dstart.cardPayments=42,... (sites paid by card over the balance),
 *          -Dstart.storedCards=stored-1:1111 (stored cards: id, last four), -Dstart.authenticatedCards=4917 6100 0000 0000
 *          (cards asking for 3-D Secure), -Dstart.externalPayments=42,... (sites paid on the external page over
 *          the balance), -Dstart.partnerPoints=900:5000 (the Finnair points account: id, points),
 *          -Dstart.vatClasses=42:Food:14:Services:25.5 (a site's VAT classes), -Dstart.agreementPrices=42,...
 *          (sites at agreement prices), -Dstart.siteAgreements=42:Firma agreement:5.00:Terms (the employer's
 *          agreement with a site: site, name, price, terms),
 *          -Dstart.dataVerification=update and -Dstart.strongAuth=optional (the user's prompts),
 *          -Dstart.steps="tap:Discover;tap:Gym;back" (user actions done in turn on the screen reached:
 *          see steps()).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** The activity on top: the one reached last. */
    private static Activity current;

    @Test
    public void start() throws Exception {
        // Firebase (the app's analytics) is set up by its provider in the app; not under Robolectric.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("start").setApiKey("start").build());
        }
        // Crashlytics (MainApplication's error log tree) can't run here: the error logs stay out of it.
        timber.log.Timber.uprootAll();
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
            // The user's benefit types: the stand-in's user sends them, the stored session user has them.
            List<String> siteTypes = new ArrayList<>();
            List<capability.Capability> capabilities = new ArrayList<>();
            for (String[] type : entries("start.siteTypes", 0)) {
                siteTypes.add(type[0]);
                capabilities.add(capability.Capability.BenefitCategory.from(type[0]));
            }
            if (!siteTypes.isEmpty()) {
                ((Map<String, Object>) server.state.get("user.profile")).put("supported_site_types", siteTypes);
            }
            // The user's actions that wait for KYC (the profile's KYC banner shows).
            List<String> kycActions = new ArrayList<>();
            for (String[] action : entries("start.kycActions", 0)) {
                kycActions.add(action[0]);
            }
            if (!kycActions.isEmpty()) {
                BenefitsEndpoints.requireKyc(server, kycActions.toArray(new String[0]));
            }
            if (Boolean.getBoolean("start.signedIn")) {
                MainScreen.signIn(server, capabilities);
                // The app starts with the stored session, as a new process would: MainApplication.onCreate
                // again, on a new Koin.
                org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
                RuntimeEnvironment.getApplication().onCreate();
                timber.log.Timber.uprootAll();
            }
            if (Boolean.getBoolean("start.playServices")) {
                MainScreen.withPlayServices();
            }
            String location = System.getProperty("start.location");
            if (location != null) {
                String[] at = location.split(",");
                MainScreen.placeDevice(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
            }
            for (String[] site : entries("start.sites", 0)) {
                DiscoveryEndpoints.addSite(server, Long.parseLong(site[0]), site[1], site[2], Double.parseDouble(site[3]), Double.parseDouble(site[4]));
            }
            for (String[] item : entries("start.itemCodes", 0)) {
                PaymentsEndpoints.addItemCode(server, Long.parseLong(item[0]), item[1], item[2], item[3]);
            }
            for (String[] account : entries("start.benefitAccounts", 0)) {
                UserEndpoints.addBenefitAccount(server, Integer.parseInt(account[0]), account[1], Boolean.parseBoolean(account[2]));
                if (Boolean.parseBoolean(account[2])) {
                    // Identified by its active tag, as the app's activation leaves it (the signed-in employee's).
                    UserEndpoints.tokens(server).add(new java.util.HashMap<>(Map.of("type", "NFC_NAME", "value", "AB1C2", "employee_id", 1)));
                }
            }
            int group = 0;
            for (String[] story : entries("start.stories", 4)) {
                group++;
                StoriesEndpoints.addGroup(server, RuntimeEnvironment.getApplication().getString(R.string.peltedor_token), "group-" + group, story[0],
                        List.of(story[1]), new String[] {"story-" + group, story[2], story.length > 3 ? story[3] : null});
            }
            // Data that opens the jobs: each handed to the stand-in's seed function or state key.
            for (String[] agreement : entries("start.legalAgreements", 5)) {
                DataEndpoints.offerAgreement(server, Long.parseLong(agreement[0]), agreement[1], agreement[2], Boolean.parseBoolean(agreement[3]), agreement[4]);
            }
            for (String[] bike : entries("start.bike", 0)) {
                BikeEndpoints.seed(server, Integer.parseInt(bike[0]), bike[1], bike[2]);
            }
            for (String[] site : entries("start.cardPayments", 0)) {
                PaymentsEndpoints.offerCardPayment(server, Long.parseLong(site[0]));
            }
            for (String[] card : entries("start.storedCards", 0)) {
                PaymentsEndpoints.storeCard(server, card[0], card[1]);
            }
            for (String[] card : entries("start.authenticatedCards", 0)) {
                PaymentsEndpoints.requireAuthentication(server, card[0]);
            }
            for (String[] site : entries("start.externalPayments", 0)) {
                PaymentsEndpoints.offerExternalPayment(server, Long.parseLong(site[0]));
            }
            for (String[] points : entries("start.partnerPoints", 0)) {
                PaymentsEndpoints.addPartnerPoints(server, Long.parseLong(points[0]), Long.parseLong(points[1]));
            }
            for (String[] classes : entries("start.vatClasses", 0)) {
                PaymentsEndpoints.setVatClasses(server, Long.parseLong(classes[0]), java.util.Arrays.copyOfRange(classes, 1, classes.length));
            }
            for (String[] site : entries("start.agreementPrices", 0)) {
                PaymentsEndpoints.setAgreementPrice(server, Long.parseLong(site[0]));
            }
            for (String[] agreement : entries("start.siteAgreements", 4)) {
                PaymentsEndpoints.setAgreement(server, Long.parseLong(agreement[0]), agreement[1], agreement[3], new java.math.BigDecimal(agreement[2]));
            }
            Map<String, Object> profile = (Map<String, Object>) server.state.get("user.profile");
            if (System.getProperty("start.dataVerification") != null) {
                profile.put("data_verification", System.getProperty("start.dataVerification"));
            }
            if (System.getProperty("start.strongAuth") != null) {
                profile.put("strong_auth", new java.util.HashMap<>(Map.of("status", System.getProperty("start.strongAuth"))));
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
                    current = reached;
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
            String steps = System.getProperty("start.steps");
            if (steps != null) {
                steps(current == null ? reached : current, steps.split(";"), server);
                String language = androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags();
                if (!language.isEmpty()) {
                    System.out.println("== The app's language: " + language);
                }
            }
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
            if (screen.isFinishing() || shadowOf(screen).peekNextStartedActivity() != null) {
                break;
            }
            shadowOf(screen).clearNextStartedActivities();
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
                return screen.isFinishing() || shadowOf(screen).peekNextStartedActivity() != null || (seen[0] > calls && System.currentTimeMillis() - quietSince[0] > 1000);
            });
            Intent started = shadowOf(screen).peekNextStartedActivity();
            System.out.println("== Typed the PIN " + pin + ": " + (screen.isFinishing() ? "the screen finished"
                    : started != null ? "the screen started " + started.getComponent().getClassName() : describe(screen, null)));
        }
        Intent started = shadowOf(screen).getNextStartedActivity();
        if (!screen.isFinishing() && started != null) {
            // The screen went on to another one itself (the login, for a blocked account).
            return opened(started);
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
            // The launcher stays: the steps act on it.
            current = launcher;
            return describe(launcher, run.currentFragment());
        }
        System.out.println("== The launcher handed off to " + run.handOff.getComponent().getClassName() + ", extras " + run.handOff.getExtras());
        return opened(run.handOff);
    }

    /** Starts the activity of the intent as the screen on top and returns what it shows once drawn. */
    private static String opened(Intent intent) throws InterruptedException {
        String name = intent.getComponent().getClassName();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            current = Robolectric.buildActivity(type, intent).setup().get();
            return drawn(current);
        } catch (ClassNotFoundException e) {
            return name + " (not in this build)";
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

    /** The option's entries: comma-separated, their fields split at ':' (into fields at most). */
    private static List<String[]> entries(String option, int fields) {
        List<String[]> out = new ArrayList<>();
        String value = System.getProperty(option);
        if (value != null) {
            for (String entry : value.split(",")) {
                out.add(entry.split(":", fields));
            }
        }
        return out;
    }

    /**
     * Does the user's actions in turn on the activity on top and prints what it shows and the
     * backend calls after each: tap:TEXT (what shows that text or content description: a Compose
     * node, or the innermost shown view with a click listener, in the activity or a dialog),
     * type:VALUE or type:LABEL=VALUE (into the Compose field with that label, else the first
     * editable field; #code stands for the code the stand-in sent last), check:TEXT (the check box
     * or switch beside the text), push:TITLE:BODY:LINK (a push message delivered to the app),
     * notification:TITLE (the posted notification tapped), slide (the payment's
     * confirmation slider), web (the user goes through the web page shown), cashier:SITE:AMOUNT
     * (the cashier charges the QR code shown last; :confirm after it: the user must confirm the charge), enter (the keyboard's action key), back, wait or
     * wait:SECONDS. An activity that the one on top starts
     * (or a link of the app's, through the launcher) comes on top; one that finishes uncovers the
     * one below, which gets its result where it asked for one.
     */
    static void steps(Activity top, String[] steps, StubServer server) throws Exception {
        List<Activity> below = new ArrayList<>();
        // The intents that started them, where they were started for a result.
        List<Intent> results = new ArrayList<>();
        // The starts followed so far.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        Map<String, Integer> sent = outboxes(server);
        String outbox = null;
        for (String step : steps) {
            int calls = server.calls.size();
            String[] parts = step.trim().split(":", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            if (arg.contains("#code")) {
                if (outbox == null) {
                    throw new IllegalStateException("#code: the stand-in has sent no code yet");
                }
                List<?> codes = (List<?>) server.state.get(outbox);
                arg = arg.replace("#code", String.valueOf(((Map<?, ?>) codes.get(codes.size() - 1)).get("code")));
            }
            switch (parts[0]) {
                case "tap":
                    tap(top, arg);
                    break;
                case "type":
                    type(top, arg);
                    break;
                case "check":
                    check(top, arg);
                    break;
                case "push": {
                    // Firebase delivers a push message (title, body, deep link) to the app's messaging service.
                    String[] message = arg.split(":", 3);
                    android.os.Bundle push = new android.os.Bundle();
                    push.putString("gcm.n.e", "1");
                    push.putString("gcm.n.title", message[0]);
                    push.putString("gcm.n.body", message[1]);
                    push.putString("deeplink", message.length > 2 ? message[2] : null);
                    Robolectric.buildService(fi.velriria.mobile.data.messaging.FirebaseAndroidService.class).create().get()
                            .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));
                    break;
                }
                case "notification":
                    // The user taps the posted notification with that title.
                    for (android.app.Notification posted : shadowOf(top.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
                        if (arg.equals(shadowOf(posted).getContentTitle().toString())) {
                            posted.contentIntent.send();
                        }
                    }
                    break;
                case "slide":
                    slide(top);
                    break;
                case "web":
                    web(top);
                    break;
                case "enter":
                    // The keyboard's action key on the field.
                    for (SemanticsNode node : ComposeScreen.nodes(top)) {
                        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnImeAction())) {
                            node.getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
                            break;
                        }
                    }
                    break;
                case "cashier": {
                    // The cashier charges the amount at the site on the QR code shown last.
                    String[] charge = arg.split(":");
                    PaymentsEndpoints.QrSession shown = PaymentsEndpoints.qrCodes(server).values().stream().filter(code -> "MISSING".equals(code.status))
                            .max(java.util.Comparator.comparing(code -> code.expiresAt)).orElseThrow();
                    PaymentsEndpoints.charge(server, shown.code, Long.parseLong(charge[0]), charge[1], charge.length > 2 && "confirm".equals(charge[2]));
                    break;
                }
                case "back":
                    ((androidx.activity.ComponentActivity) top).getOnBackPressedDispatcher().onBackPressed();
                    break;
                case "wait":
                    settle(server, calls, arg.isEmpty() ? 2000 : (long) (Double.parseDouble(arg) * 1000));
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step " + step);
            }
            settle(server, calls, 1000);
            Map<String, Integer> now = outboxes(server);
            for (Map.Entry<String, Integer> box : now.entrySet()) {
                if (!box.getValue().equals(sent.get(box.getKey()))) {
                    outbox = box.getKey();
                }
            }
            sent = now;
            top = follow(top, below, results, server);
            System.out.println("== " + step + ": " + (top == null ? "the app closed" : describe(top, null)));
            List<String> made = new ArrayList<>();
            for (String call : server.calls.subList(calls, server.calls.size())) {
                if (made.isEmpty() || !made.get(made.size() - 1).startsWith(call)) {
                    made.add(call);
                } else if (!made.get(made.size() - 1).endsWith("(repeated)")) {
                    made.set(made.size() - 1, call + " (repeated)");
                }
            }
            System.out.println("   backend calls: " + made);
            if (parts[0].equals("push") && top != null) {
                List<String> titles = new ArrayList<>();
                for (android.app.Notification posted : shadowOf(top.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
                    titles.add(shadowOf(posted).getContentTitle().toString());
                }
                System.out.println("   notifications: " + titles);
            }
            if (top == null) {
                return;
            }
        }
    }

    /** The sizes of the stand-in's outboxes (the one-time codes it "sent"). */
    private static Map<String, Integer> outboxes(StubServer server) {
        Map<String, Integer> sizes = new java.util.HashMap<>();
        server.state.forEach((key, value) -> {
            if (key.endsWith(".outbox") && value instanceof List) {
                sizes.put(key, ((List<?>) value).size());
            }
        });
        return sizes;
    }

    /** Runs the main looper for the time, and on until the backend calls made have been answered for a second (20 s at most). */
    private static void settle(StubServer server, int calls, long millis) throws InterruptedException {
        long start = System.currentTimeMillis();
        long quietSince = start;
        int seen = server.calls.size();
        while (System.currentTimeMillis() - start < 20_000
                && (System.currentTimeMillis() - start < millis || (seen > calls && System.currentTimeMillis() - quietSince < 1000))) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
            if (server.calls.size() != seen) {
                seen = server.calls.size();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    /**
     * The activity on top after a step: one started (a link of the app's through the launcher), or
     * the one below a finished one, which gets its result where it asked for one.
     */
    private static Activity follow(Activity top, List<Activity> below, List<Intent> results, StubServer server) throws Exception {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null && started.getComponent() == null && started.getData() != null && "fi.velriria".equals(started.getData().getScheme())) {
            System.out.println("== The link " + started.getData() + " goes to the launcher");
            started = StartRun.launch(started).handOff;
        }
        if (started != null && started.getComponent() != null) {
            System.out.println("== Started " + started.getComponent().getClassName());
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
                String service = started.getStringExtra(com.adyen.checkout.dropin.internal.ui.DropInActivity.SERVICE);
                if (service != null) {
                    // The app's service that the drop-in binds, as the system would bind it.
                    android.app.Service bound = (android.app.Service) Robolectric.buildService(Class.forName(service).asSubclass(android.app.Service.class)).create().get();
                    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new android.content.ComponentName(top, bound.getClass()), bound.onBind(null));
                }
                org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(top).peekNextStartedActivityForResult();
                results.add(0, forResult != null && forResult.intent.filterEquals(started) ? started : null);
                below.add(0, top);
                top = Robolectric.buildActivity(type, started).setup().get();
                // Robolectric records a start in more than one list.
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    continue;
                }
                settle(server, server.calls.size(), 1000);
            } catch (ClassNotFoundException e) {
                System.out.println("   (not in this build)");
            }
        } else if (started != null) {
            System.out.println("== Started outside the app: " + started);
        }
        while (top != null && top.isFinishing()) {
            System.out.println("== " + top.getClass().getName() + " finished with the result " + shadowOf(top).getResultCode());
            Activity finished = top;
            top = below.isEmpty() ? null : below.remove(0);
            Intent request = top == null ? null : results.remove(0);
            if (request != null) {
                // Its result goes to the screen that started it for one.
                shadowOf(top).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                settle(server, server.calls.size(), 1000);
            }
        }
        return top;
    }

    /** The activity's window and its shown dialogs' windows. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /** Taps what shows the text (or has it as its content description), once it shows enabled (30 s at most). */
    private static void tap(Activity activity, String text) {
        boolean[] disabled = {false};
        ComposeScreen.waitUntil(() -> "\"" + text + (disabled[0] ? "\" is disabled on " : "\" not on ") + describe(activity, null), () -> {
            disabled[0] = false;
            // A dialog over the screen first.
            List<View> windows = windows(activity);
            View found = tappable(windows.subList(1, windows.size()), text);
            if (found == null && ComposeScreen.texts(activity).contains(text)) {
                ComposeScreen.click(activity, text);
                return true;
            }
            if (found == null && clickDescribed(activity, text, SemanticsActions.INSTANCE.getOnClick(), disabled)) {
                return true;
            }
            if (found == null) {
                found = tappable(windows.subList(0, 1), text);
            }
            if (found != null && !found.isEnabled()) {
                disabled[0] = true;
                return false;
            }
            if (found != null && found.getParent() instanceof android.widget.AdapterView) {
                // A list's row (a dialog's choices): the list takes its tap.
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) found.getParent();
                int position = list.getPositionForView(found);
                list.performItemClick(found, position, list.getItemIdAtPosition(position));
            } else if (found != null) {
                found.performClick();
            }
            return found != null;
        });
    }

    /**
     * The innermost shown view with a click listener (or a list's row) that shows the text, else one
     * that has it as its content description.
     */
    private static View tappable(List<View> windows, String text) {
        View found = null;
        View described = null;
        for (View root : windows) {
            layOutLists(root);
            for (View view : ProfileScreen.INSTANCE.views(root)) {
                boolean row = view.getParent() instanceof android.widget.AdapterView;
                if (view.isShown() && (view.hasOnClickListeners() || row) && WaitsKt.texts(view).contains(text)) {
                    found = view;
                } else if (view.isShown() && text.contentEquals(String.valueOf(view.getContentDescription()))) {
                    described = view;
                }
            }
        }
        // What shows the text before what only has it as its description.
        found = found == null ? described : found;
        // A labelled view whose part takes the tap.
        for (View part : found == null || found.hasOnClickListeners() ? List.<View>of() : ProfileScreen.INSTANCE.views(found)) {
            if (part.hasOnClickListeners()) {
                return part;
            }
        }
        return found;
    }

    /** Lays lists out whole: their rows reach below the first screenful. */
    private static void layOutLists(View root) {
        for (View view : ProfileScreen.INSTANCE.views(root)) {
            if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown() && view.getWidth() > 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getTop() + 6000);
            }
        }
    }

    /**
     * Clicks the enabled Compose node that the text describes and that has the property (a click, a
     * toggle state); false when none shows (disabled[0] set when one shows disabled).
     */
    private static boolean clickDescribed(Activity activity, String text, SemanticsPropertyKey<?> property, boolean[] disabled) {
        for (SemanticsNode node : ComposeScreen.nodes(activity)) {
            List<String> description = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (description == null || !description.contains(text) || !node.getConfig().contains(property)) {
                continue;
            }
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                disabled[0] = true;
            } else {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return true;
            }
        }
        return false;
    }

    /**
     * Taps the check box or switch beside the text: a Compose one that the text describes, else the
     * one in the innermost shown group that shows the text.
     */
    private static void check(Activity activity, String text) {
        boolean[] disabled = {false};
        ComposeScreen.waitUntil(() -> (disabled[0] ? "the check box by \"" + text + "\" is disabled on " : "no check box by \"" + text + "\" on ") + describe(activity, null), () -> {
            disabled[0] = false;
            // A Compose switch or check box that the text describes.
            if (clickDescribed(activity, text, SemanticsProperties.INSTANCE.getToggleableState(), disabled)) {
                return true;
            }
            View box = null;
            for (View root : windows(activity)) {
                layOutLists(root);
                for (View group : ProfileScreen.INSTANCE.views(root)) {
                    if (group instanceof ViewGroup && group.isShown() && WaitsKt.texts(group).contains(text)) {
                        box = ProfileScreen.INSTANCE.views(group).stream().filter(view -> view instanceof android.widget.CompoundButton && view.isShown()).findFirst().orElse(box);
                    }
                }
            }
            if (box != null && !box.isEnabled()) {
                disabled[0] = true;
                return false;
            }
            if (box != null) {
                box.performClick();
            }
            return box != null;
        });
    }

    /** Types the value into the Compose field with the label, else the first shown editable field. */
    private static void type(Activity activity, String arg) {
        int at = arg.indexOf('=');
        if (at > 0) {
            ComposeScreen.type(activity, arg.substring(0, at), arg.substring(at + 1));
            return;
        }
        ComposeScreen.waitUntil(() -> "no field on " + describe(activity, null), () -> {
            for (SemanticsNode node : ComposeScreen.nodes(activity)) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(arg, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                    return true;
                }
            }
            for (View root : windows(activity)) {
                for (View view : ProfileScreen.INSTANCE.views(root)) {
                    if (view instanceof android.widget.EditText && view.isShown()) {
                        ((android.widget.EditText) view).setText(arg);
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /**
     * Plays the web page that the screen's web view loaded, as the user going through it: its
     * redirects, then its first link, go to the screen's web view client until it takes one.
     */
    private static void web(Activity activity) throws java.io.IOException {
        android.webkit.WebView[] page = {null};
        ComposeScreen.waitUntil(() -> "no web page on " + describe(activity, null), () -> {
            for (View root : windows(activity)) {
                for (View view : ProfileScreen.INSTANCE.views(root)) {
                    if (view instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) view).getLastLoadedUrl() != null) {
                        page[0] = (android.webkit.WebView) view;
                    }
                }
            }
            return page[0] != null;
        });
        String url = shadowOf(page[0]).getLastLoadedUrl();
        Map<String, String> headers = shadowOf(page[0]).getLastAdditionalHttpHeaders();
        for (int i = 0; i < 5 && url != null; i++) {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setInstanceFollowRedirects(false);
            if (headers != null) {
                headers.forEach(connection::setRequestProperty);
            }
            url = connection.getHeaderField("Location");
            if (url == null) {
                java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\"")
                        .matcher(new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                url = link.find() ? link.group(1) : null;
            }
            System.out.println("== The page goes on to " + url);
            if (url != null && shadowOf(page[0]).getWebViewClient().shouldOverrideUrlLoading(page[0], url)) {
                return;
            }
        }
    }

    /** Slides the payment's confirmation slider to its end and lets go. */
    private static void slide(Activity activity) {
        ConfirmationSliderMotionLayout[] motion = {null};
        ComposeScreen.waitUntil(() -> "no slider on " + describe(activity, null), () -> {
            motion[0] = activity.findViewById(R.id.slider_button_motion_root);
            return motion[0] != null && motion[0].isShown() && motion[0].getAlpha() == 1f;
        });
        motion[0].transitionToEnd();
        ComposeScreen.waitUntil(() -> "slider at " + motion[0].getProgress(), () -> motion[0].getCurrentState() == motion[0].getEndState());
        ((TouchListeningConstraintLayout) motion[0].getParent()).onInterceptTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0));
    }

    static String describe(Activity activity, Fragment fragment) {
        StringBuilder out = new StringBuilder(activity.getClass().getName());
        if (fragment != null) {
            out.append(" / ").append(fragment.getClass().getName());
        }
        List<String> texts = new ArrayList<>();
        for (View window : windows(activity)) {
            // Lists laid out whole, as the taps see them: rows below the first screenful count too.
            layOutLists(window);
            collectTexts(window, texts);
        }
        out.append("\n   visible texts: ").append(texts);
        View mapTitle = activity.findViewById(R.id.mapTitle);
        com.google.android.gms.maps.StandInMapRenderer map = com.google.android.gms.maps.StandInMapRenderer.latest();
        if (mapTitle != null && mapTitle.isShown() && map != null) {
            out.append("\n   map markers: ").append(map.markerTitles());
        }
        return out.toString();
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
