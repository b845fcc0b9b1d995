package ui;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.view.support.ButtonRoleDelegate;

/**
 * The accessibility role a bound view announces: the profile's rows and the KYC banner are read
 * as buttons.
 */
public final class ViewRoles {

    /** The look the KYC banner's action takes on the profile. */
    public enum KycButtonStyle { BUTTON }

    private ViewRoles() {
    }

    public static void applyRole(View view) {
        ViewCompat.setAccessibilityDelegate(view, new ButtonRoleDelegate());
    }
}
