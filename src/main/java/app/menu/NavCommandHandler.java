/*
 * Executes a NavigationCommand against a fragment's NavController and the fragment's hosting
 * activity. invoke first builds a readable description of the command and logs it with the current
 * destination's resource name, then dispatches by command type. Moves inside the graph go to the
 * NavController, and graph switches go to an activity that implements NavigationHost. Launcher
 * setup, web pages and custom tabs go to the NavigationLauncher, and finishing commands end the
 * hosting activity. The controller, fragment and launcher are fixed at construction and shared by
 * every call.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.datastore.preferences.protobuf.v0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import common.base.BaseActivity;

import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.eventbrokers.sporttipassimobile.R;

import joining.StringJoin;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import androidx.navigation.fragment.NavHostFragment;

import app.menu.NavigationCommand.ActivityCommand;
import app.menu.NavigationCommand.ActivityForResultCommand;
import app.menu.NavigationCommand.BackCommand;
import app.menu.NavigationCommand.BackToCommand;
import app.menu.NavigationCommand.BackToGraphCommand;
import app.menu.NavigationCommand.FinishActivityCommand;
import app.menu.NavigationCommand.FinishActivityWithResultCommand;
import app.menu.NavigationCommand.NoCommand;
import app.menu.NavigationCommand.OpenWebCustomTabCommand;
import app.menu.NavigationCommand.OpenWebPageCommand;
import app.menu.NavigationCommand.ToDirectionsCommand;
import app.menu.NavigationCommand.ToGraphCommand;

import strings.IntFormat;

import textbuild.TextConcat;

import app.view.support.UiTextKt;

import tostring.ToStringBuilderKt;

import text.format.TextSource;

/**
 * Implements Kotlin Function1 so it can be passed wherever a (NavigationCommand) -> Unit callback
 * is expected.
 */
public final class NavCommandHandler implements Function1 {
    public final NavController navController;
    public final Fragment fragment;
    public final NavigationLauncher launcher;

    public NavCommandHandler(NavController navController, Fragment fragment, NavigationLauncher launcher) {
        this.navController = navController;
        this.fragment = fragment;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object obj) {
        String description;
        // The cast runs before the null check, so an argument that is not a NavigationCommand
        // fails with ClassCastException. A null passes the cast and is then rejected by
        // checkNotNullParameter.
        Intrinsics.checkNotNullParameter((NavigationCommand) obj, "command");
        NavController navController2 = this.navController;
        NavDestination currentDestination = navController2.getCurrentDestination();
        Fragment fragment = this.fragment;
        String resourceIdToName;
        // With no current destination, the source name in the log line is null.
        if (currentDestination != null) {
            int destinationId = currentDestination.getId();
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            resourceIdToName = ViewUtilsKt.resourceIdToName(destinationId, context);
        } else {
            resourceIdToName = null;
        }
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The text built here is only logged and changes no navigation. Every subtype needs a
        // branch, because an unlisted subclass reaches NoWhenBranchMatchedException before any
        // navigation happens.
        if (obj instanceof ActivityCommand) {
            description = v0_2.b("NavigationCommand.Activity(", ((ActivityCommand) obj).identifier, ")");
        } else if (obj instanceof OpenWebPageCommand) {
            description = "OpenWebPage";
        } else if (obj instanceof ActivityForResultCommand) {
            ActivityForResultCommand activityForResultCommand = (ActivityForResultCommand) obj;
            description = "ActivityForResult(" + activityForResultCommand.identifier + ", " + activityForResultCommand.launcher + ")";
        } else if (obj instanceof FinishActivityCommand) {
            description = "FinishActivity";
        } else if (obj instanceof BackToGraphCommand) {
            description = IntFormat.wrap(((BackToGraphCommand) obj).destinationId, "BackToGraph (", ")");
        } else if (obj instanceof FinishActivityWithResultCommand) {
            description = "FinishActivity(" + ((FinishActivityWithResultCommand) obj).resultCode + ", " + ((Object) null) + ")";
        } else if (obj instanceof ToDirectionsCommand) {
            ToDirectionsCommand toDirectionsCommand = (ToDirectionsCommand) obj;
            Direction direction = toDirectionsCommand.directions;
            String actionName = ViewUtilsKt.resourceIdToName(direction.actionId, requireContext);
            description = ToStringBuilderKt.appendAndBuild(new StringBuilder("To(").append(actionName).append(", ").append(direction.arguments).append(", null, "), toDirectionsCommand.restoreState, ")");
        } else if (obj instanceof BackCommand) {
            description = "Back";
        } else if (obj instanceof BackToCommand) {
            description = "BackTo(" + ViewUtilsKt.resourceIdToName(((BackToCommand) obj).destinationId, requireContext) + ")";
        } else if (obj instanceof ToGraphCommand) {
            ToGraphCommand toGraphCommand = (ToGraphCommand) obj;
            NavDirections navDirections = toGraphCommand.navDirections;
            String resourceIdToName2 = ViewUtilsKt.resourceIdToName(toGraphCommand.graphId, requireContext);
            // A ToGraphCommand may carry no directions, in which case both the action name and the
            // arguments are null in the text.
            String name = navDirections != null ? ViewUtilsKt.resourceIdToName(navDirections.getActionId(), requireContext) : null;
            Bundle graphArguments = navDirections != null ? navDirections.getArguments() : null;
            description = TextConcat.builder("ToGraph(", resourceIdToName2, " ", name, " ").append(graphArguments).append(")").toString();
        } else if (obj instanceof NoCommand) {
            description = "NoCommand";
        } else if (obj instanceof OpenWebCustomTabCommand) {
            description = "OpenWebCustomTab";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The source -> description line is logged at debug level before acting, so it records the
        // attempted command even when the navigation below is skipped.
        AppLogger.Companion.debug(StringJoin.concat(resourceIdToName, " -> ", description));
        NavigationHost navigationHost = null;
        if (obj instanceof ToDirectionsCommand) {
            ToDirectionsCommand toDirectionsCommand = (ToDirectionsCommand) obj;
            Direction direction2 = toDirectionsCommand.directions;
            int actionId = direction2.actionId;
            Bundle arguments = direction2.arguments;
            // The top-level entries are copied into a fresh Bundle, so navigate receives its own
            // Bundle and the one held by the Direction, which its equals compares, is not the
            // Bundle handed on.
            Bundle arguments2 = new Bundle();
            arguments2.putAll(arguments);
            boolean restoreState = toDirectionsCommand.restoreState;
            // The NavOptions come from the action declared on the current destination of the
            // controller found through NavHostFragment for this fragment. If the destination, the
            // action or its options are absent, build stays null.
            NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
            NavAction navAction;
            NavOptions navOptions;
            NavOptions build;
            if (destination != null && (navAction = destination.getAction(actionId)) != null && (navOptions = navAction.getNavOptions()) != null) {
                int enterAnim;
                int popExitAnim;
                int exitAnim;
                int popEnterAnim;
                // Without the flag, missing animations fall back to the default slide animations.
                if (!restoreState) {
                    int configuredEnter = navOptions.getEnterAnim();
                    Integer valueOf = Integer.valueOf(configuredEnter);
                    // -1 is the NavOptions value for no animation; it becomes null here so the
                    // fallback substitutes slide_in_right. Example: an action with enterAnim -1
                    // and a configured exitAnim keeps its own exit animation but enters with
                    // slide_in_right.
                    if (configuredEnter == -1) {
                        valueOf = null;
                    }
                    enterAnim = valueOf != null ? valueOf.intValue() : R.anim.slide_in_right;
                    int configuredExit = navOptions.getExitAnim();
                    Integer valueOf2 = Integer.valueOf(configuredExit);
                    if (configuredExit == -1) {
                        valueOf2 = null;
                    }
                    exitAnim = valueOf2 != null ? valueOf2.intValue() : R.anim.slide_out_left;
                    int configuredPopEnter = navOptions.getPopEnterAnim();
                    Integer valueOf3 = Integer.valueOf(configuredPopEnter);
                    if (configuredPopEnter == -1) {
                        valueOf3 = null;
                    }
                    popEnterAnim = valueOf3 != null ? valueOf3.intValue() : R.anim.slide_in_left;
                    int configuredPopExit = navOptions.getPopExitAnim();
                    Integer valueOf4 = Integer.valueOf(configuredPopExit);
                    if (configuredPopExit == -1) {
                        valueOf4 = null;
                    }
                    popExitAnim = valueOf4 != null ? valueOf4.intValue() : R.anim.slide_out_right;
                } else {
                    // With restoreState set, all four animations are -1, so the transition runs
                    // without animation whatever the action declares.
                    enterAnim = -1;
                    exitAnim = -1;
                    popEnterAnim = -1;
                    popExitAnim = -1;
                }
                // Only the four animations are replaced. Single-top, restore-state, the popUpTo
                // id, its inclusiveness and its save-state flag are carried over from the action's
                // own options.
                build = new NavOptions(navOptions.shouldLaunchSingleTop(), navOptions.shouldRestoreState(), navOptions.getPopUpToId(), navOptions.isPopUpToInclusive(), navOptions.shouldPopUpToSaveState(), enterAnim, exitAnim, popEnterAnim, popExitAnim);
            } else {
                build = null;
            }
            Context requireContext2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            NavDestination destination2 = navController2.getCurrentDestination();
            // Navigation is attempted only if this.navController's current destination has the
            // action. An action unknown to the current screen logs a warning with both resource
            // names instead of reaching navigate.
            if ((destination2 != null ? destination2.getAction(actionId) : null) != null) {
                navController2.navigate(actionId, arguments2, build);
            } else {
                String actionName2 = ViewUtilsKt.resourceIdToName(actionId, requireContext2);
                NavDestination destination3 = navController2.getCurrentDestination();
                AppLogger.Companion.warn("Navigation action %s not found from destination %s", actionName2, destination3 != null ? ViewUtilsKt.resourceIdToName(destination3.getId(), requireContext2) : null);
            }
        } else if (obj instanceof BackToCommand) {
            // inclusive is false, so the stack is popped down to destinationId and that
            // destination stays on it.
            navController2.popBackStack(((BackToCommand) obj).destinationId, false);
        } else if (obj instanceof BackCommand) {
            navController2.popBackStack();
        } else if (obj instanceof BackToGraphCommand) {
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof NavigationHost) {
                navigationHost = (NavigationHost) activity;
            }
            // The current entry is popped even when the activity is not a NavigationHost, and in
            // that case the command acts as a plain Back.
            navController2.popBackStack();
            if (navigationHost != null) {
                navigationHost.navigateToGraph(((BackToGraphCommand) obj).destinationId, (NavDirections) null);
            }
        } else {
            NavigationLauncher navigationLauncher = this.launcher;
            if (obj instanceof ActivityCommand) {
                Function1<Intent, Unit> function12 = ((ActivityCommand) obj).intentConfigurator;
                String identifier = ((ActivityCommand) obj).identifier;
                // Only the MAIN and LOGIN identifiers are recognised; a configurator under any
                // other identifier is dropped without a log.
                if (Intrinsics.areEqual(identifier, "MAIN")) {
                    navigationLauncher.setMainIntentConfigurator(function12);
                } else if (Intrinsics.areEqual(identifier, "LOGIN")) {
                    navigationLauncher.setLoginIntentConfigurator(function12);
                }
            } else if (obj instanceof ToGraphCommand) {
                FragmentActivity activity2 = fragment.getActivity();
                if (activity2 instanceof NavigationHost) {
                    navigationHost = (NavigationHost) activity2;
                }
                if (navigationHost != null) {
                    ToGraphCommand toGraphCommand2 = (ToGraphCommand) obj;
                    navigationHost.navigateToGraph(toGraphCommand2.graphId, toGraphCommand2.navDirections);
                }
            } else if (obj instanceof OpenWebPageCommand) {
                TextSource textSource = ((OpenWebPageCommand) obj).url;
                Context requireContext3 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                // The TextSource is resolved against the fragment's context at the moment the
                // command runs, and the resulting string is handed to the launcher.
                navigationLauncher.startActivityByName(UiTextKt.resolveText(textSource, requireContext3));
            } else if (obj instanceof OpenWebCustomTabCommand) {
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                TextSource.FormatString formatString = ((OpenWebCustomTabCommand) obj).url;
                Context requireContext4 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                navigationLauncher.launchIntent(requireActivity, UiTextKt.resolveText(formatString, requireContext4));
            } else if (obj instanceof ActivityForResultCommand) {
                ActivityForResultCommand activityForResultCommand2 = (ActivityForResultCommand) obj;
                String identifier2 = activityForResultCommand2.identifier;
                // ActivityForResultCommand fixes its identifier to LOGIN, so with that command
                // class only setLoginLauncher is reached.
                if (Intrinsics.areEqual(identifier2, "LOGIN")) {
                    navigationLauncher.setLoginLauncher(activityForResultCommand2.launcher);
                } else if (Intrinsics.areEqual(identifier2, "MAIN")) {
                    navigationLauncher.setMainLauncher(activityForResultCommand2.launcher);
                }
            } else if (obj instanceof FinishActivityWithResultCommand) {
                FinishActivityWithResultCommand finishActivityWithResultCommand = (FinishActivityWithResultCommand) obj;
                // getActivity can return null when the fragment has no activity; the command then
                // does nothing.
                Activity activity = (BaseActivity) fragment.getActivity();
                if (activity != null) {
                    Integer resultCode = finishActivityWithResultCommand.resultCode;
                    // Sets the result and finishes. A null code maps to -1.
                    int code = resultCode != null ? resultCode.intValue() : -1;
                    // -1 equals Activity.RESULT_OK, and the result carries no data Intent.
                    activity.setResult(code, null);
                    activity.finish();
                }
            } else if (!(obj instanceof FinishActivityCommand)) {
                throw new IllegalArgumentException("Unknown command " + obj);
            } else {
                // Finishes without setting a result here, so the caller receives any result set
                // earlier, or RESULT_CANCELED if none was set.
                Activity activity4 = (BaseActivity) fragment.getActivity();
                if (activity4 != null) {
                    activity4.finish();
                }
            }
        }
        // Function1 needs a return value, and Unit.INSTANCE marks that the command was handled.
        return Unit.INSTANCE;
    }
}
