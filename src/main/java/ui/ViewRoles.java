package ui;

import android.view.View;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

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
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
            }
        });
    }
}
