/*
 * Routes the app's navigation requests to Android activities. Each method builds one Intent: a
 * view Intent for a URL, explicit Intents for OnboardingActivity or MainActivity, or a Custom Tabs
 * Intent for in-app web pages. Intents are sent either through a caller's ActivityResultLauncher,
 * so the caller gets the result, or straight through the stored Context.
 */
package app.mainscreen;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import androidx.fragment.app.FragmentActivity;

import app.menu.NavigationLauncher;
import fi.velriria.mobile.MainActivity;
import fi.velriria.mobile.onboarding.OnboardingActivity;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.jvm.functions.Function1;
import graphics.ColorConversions;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import theme.AppColors;

public final class ActivityLauncher implements NavigationLauncher {

    /**
     * Every method except launchIntent starts activities through this Context, which may be the
     * application rather than an Activity.
     */
    public final Context context;

    public ActivityLauncher(Context context) {

        this.context = context;
    }

    @Override
    public final void startActivityByName(String url) {
        // Any app that handles the URI may open it. NEW_TASK is needed because starting from a
        // non-Activity Context without it throws.
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final void setLoginLauncher(ActivityResultLauncher<Intent> launcher) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intent loginIntent = new Intent(context, OnboardingActivity.class);
        // The extra tells OnboardingActivity which flow launched it.
        loginIntent.putExtra("LAUNCHER_INFO_KEY", "WALLET_LAUNCHER");
        launcher.launch(loginIntent);
    }

    @Override
    public final void setLoginIntentConfigurator(Function1<? super Intent, Unit> function1) {
        Intent loginIntent = new Intent(context, OnboardingActivity.class);
        // With CLEAR_TASK and NEW_TASK together, the new activity becomes the root of a fresh task
        // and the activities already in that task are removed, so Back cannot return to them.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The optional callback runs after the flags are set and before the start, so it can add
        // extras or change flags.
        if (function1 != null) function1.invoke(loginIntent);
        context.startActivity(loginIntent);
    }

    @Override
    public final void setMainLauncher(ActivityResultLauncher<Intent> launcher) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intent mainIntent = new Intent(context, MainActivity.class);
        launcher.launch(mainIntent);
    }

    @Override
    public final void launchIntent(FragmentActivity activity, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        AppLogger.INSTANCE.log("launchWebCustomTab url:".concat(url));
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        // Opaque toolbar colour
        int colorInt = ColorConversions.toArgb(AppColors.primary) | 0xff000000;
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_right);
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(colorInt).build());
        builder.setUrlBarHidingEnabled(true);
        CustomTabsIntent customTabsIntent = builder.build();

        // The page URI is set on the built Intent because the builder takes no URL.
        customTabsIntent.intent.setData(uri);
        Intent intent = customTabsIntent.intent;
        Bundle bundle = customTabsIntent.startAnimationBundle;
        // Passing the start-animation bundle makes the slide-in animation play. The exit
        // animations apply when the tab closes.
        activity.startActivity(intent, bundle);
    }

    @Override
    public final void setMainIntentConfigurator(Function1<? super Intent, Unit> function1) {
        Intent loginIntent = new Intent(context, MainActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Same flag and callback order as setLoginIntentConfigurator, but the Intent targets
        // MainActivity.
        if (function1 != null) function1.invoke(loginIntent);
        context.startActivity(loginIntent);
    }
}
