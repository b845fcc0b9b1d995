/*
 * Supplies an object for an activity when invoked, with kind picking which one.
 */
package onboarding2;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBinderMapperImpl;

import databinding.ActivityLoginBinding;
import fi.velriria.mobile.onboarding.OnboardingActivity;

public final class LoginBindingProvider implements oh0.a_2 {
    public final int kind;
    public final ComponentActivity activity;

    public LoginBindingProvider(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 needs the activity to be an OnboardingActivity, otherwise the cast
                    // throws ClassCastException. It inflates activity_login with the activity's
                    // layout inflater, with no parent and without attaching, and returns the
                    // result typed as ActivityLoginBinding.
                    Activity onboardingActivity = (OnboardingActivity) this.activity;
                    int initMarker = OnboardingActivity.initMarker;
                    LayoutInflater layoutInflater = onboardingActivity.getLayoutInflater();
                    int layoutId = ActivityLoginBinding.layoutId;
                    DataBinderMapperImpl dataBinderMapperImpl = q6.e_2.a;
                    ActivityLoginBinding inflate = (ActivityLoginBinding) q6.h_2.u(layoutInflater,
                            fi.eventbrokers.sporttipassimobile.R.layout.activity_login, null, false, null);
                    ph0.k_2.g(inflate, "inflate(...)");
                    return inflate;
                }
            // Any other kind returns ComponentActivity.C applied to the activity.
            default:
                return ComponentActivity.C(this.activity);
        }
    }
}
