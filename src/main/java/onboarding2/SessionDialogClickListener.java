package onboarding2;

import android.content.DialogInterface;

import fi.velriria.mobile.onboarding.OnboardingActivity;

/**
 * Only reads a static field. The dialog closes through AlertDialog's default button dismissal.
 */
public final class SessionDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int initMarker = OnboardingActivity.initMarker;
    }
}
