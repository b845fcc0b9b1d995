/*
 * Holds the inflated activity_onboarding layout, whose root is a FrameLayout, and returns it as
 * the binding's root.
 */
package app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import fi.eventbrokers.sporttipassimobile.R;

/** View binding of layout activity_onboarding (the login/onboarding host). */
public final class ActivityOnboardingBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityOnboardingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself. The cast
        // fails if the layout's root is not a FrameLayout.
        return new ActivityOnboardingBinding((FrameLayout) inflater.inflate(R.layout.activity_onboarding, null, false));
    }
}
