/*
 * Callbacks that NavCommandHandler uses for work outside the NavController. They open a page from
 * a resolved string, open a URL with an activity, and store result launchers and intent
 * configurators for the MAIN or LOGIN identifier.
 */
package app.menu;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface NavigationLauncher {

    void startActivityByName(String name);

    void setLoginLauncher(ActivityResultLauncher<Intent> activityResultLauncher);

    void setLoginIntentConfigurator(Function1<? super Intent, Unit> function1);

    void setMainLauncher(ActivityResultLauncher<Intent> activityResultLauncher);

    void launchIntent(FragmentActivity activity, String url);

    void setMainIntentConfigurator(Function1<? super Intent, Unit> function1);
}
