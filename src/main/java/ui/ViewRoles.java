package ui;

import android.view.View;

import app.view.support.BalanceTextBinder;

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
        BalanceTextBinder.applyKycStyle(view);
    }
}
