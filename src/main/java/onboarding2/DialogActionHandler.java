package onboarding2;

import androidx.appcompat.app.AlertDialog;

import app.ui.lambdas.DismissDialogListener;
import app.ui.lambdas.LogoutDialogClickListener;
import fi.velriria.mobile.user.UserFragment;
import fi.velriria.mobile.onboarding.OnboardingActivity;
import z3.w2_2;

/**
 * The kind decides the expected type of target. A mismatch throws ClassCastException when invoke
 * runs.
 */
public final class DialogActionHandler implements oh0.l_2 {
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
                    // Kind 0 needs target to be an OnboardingActivity. It shows a session-expired
                    // dialog with only an OK button.
                    OnboardingActivity activity = (OnboardingActivity) target;
                    ah0.i0_2 unit = (ah0.i0_2) obj;
                    int initMarker = OnboardingActivity.initMarker;
                    ph0.k_2.h(unit, "it");
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.g(fi.eventbrokers.sporttipassimobile.R.string.common_session_expired);
                    builder.b(fi.eventbrokers.sporttipassimobile.R.string.common_login_again);
                    builder.setPositiveButton(fi.eventbrokers.sporttipassimobile.R.string.common_ok,
                            new SessionDialogClickListener());
                    builder.create().show();
                    return ah0.i0_2.a;
                }
            case 1:
                {
                    UserFragment fragment = (UserFragment) target;
                    // requireContext throws IllegalStateException if the fragment is not attached.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.g(fi.eventbrokers.sporttipassimobile.R.string.profile_logout_confirmation_title);
                    builder.b(fi.eventbrokers.sporttipassimobile.R.string.profile_logout_confirmation_text);
                    builder.setNegativeButton(fi.eventbrokers.sporttipassimobile.R.string.profile_logout_button_cancel,
                            new DismissDialogListener());
                    // Only the positive button logs out. The negative button just closes the
                    // dialog.
                    builder.setPositiveButton(fi.eventbrokers.sporttipassimobile.R.string.profile_logout_anyway_button,
                            new LogoutDialogClickListener(fragment));
                    builder.create().show();
                    return ah0.i0_2.a;
                }
            default:
                {
                    // Any other kind needs target to be an oh0.l_2 and obj to be a w2_2.
                    oh0.l_2 listener = (oh0.l_2) target;
                    w2_2 scope = (w2_2) obj;
                    scope.a.b(listener, "offset");
                    return ah0.i0_2.a;
                }
        }
    }
}
