/*
 * Runs one of several actions chosen by kind when invoked as a Function1. Kind 0 shows a
 * session-expired dialog over an OnboardingActivity, and kind 1 shows a logout confirmation for a
 * UserFragment. Any other kind stores target as the offset property of an InspectorInfo. Every
 * branch returns Unit.INSTANCE. Because target and the argument are cast separately in each
 * branch, kind must match the types passed in, or the cast throws ClassCastException.
 */
package onboarding2;

import androidx.appcompat.app.AlertDialog;

import app.ui.lambdas.DismissDialogListener;
import app.ui.lambdas.LogoutDialogClickListener;
import fi.velriria.mobile.user.UserFragment;
import fi.velriria.mobile.onboarding.OnboardingActivity;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public DialogActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    OnboardingActivity activity = (OnboardingActivity) target;
                    Unit unit = (Unit) obj;
                    // A null argument throws here, before any dialog is built.
                    Intrinsics.checkNotNullParameter(unit, "it");
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(fi.eventbrokers.sporttipassimobile.R.string.common_session_expired);
                    builder.setMessage(fi.eventbrokers.sporttipassimobile.R.string.common_login_again);
                    // The single OK button carries SessionDialogClickListener, whose onClick has
                    // an empty body.
                    builder.setPositiveButton(fi.eventbrokers.sporttipassimobile.R.string.common_ok,
                            new SessionDialogClickListener());
                    builder.create().show();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UserFragment fragment = (UserFragment) target;
                    // The dialog uses the fragment's context, and requireContext throws
                    // IllegalStateException when the fragment is not attached.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.setTitle(fi.eventbrokers.sporttipassimobile.R.string.profile_logout_confirmation_title);
                    builder.setMessage(fi.eventbrokers.sporttipassimobile.R.string.profile_logout_confirmation_text);
                    // Cancel only dismisses; the positive button hands the fragment to
                    // LogoutDialogClickListener.
                    builder.setNegativeButton(fi.eventbrokers.sporttipassimobile.R.string.profile_logout_button_cancel,
                            new DismissDialogListener());
                    builder.setPositiveButton(fi.eventbrokers.sporttipassimobile.R.string.profile_logout_anyway_button,
                            new LogoutDialogClickListener(fragment));
                    builder.create().show();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any other kind needs target to be a Function1 and obj to be an InspectorInfo.
                    Function1 listener = (Function1) target;
                    InspectorInfo scope = (InspectorInfo) obj;
                    scope.getProperties().set("offset", listener);
                    return Unit.INSTANCE;
                }
        }
    }
}
