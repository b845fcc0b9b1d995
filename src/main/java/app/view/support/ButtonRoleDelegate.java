/*
 * Accessibility delegate that lets the default node setup run and then overrides the reported
 * class name, so a host that is not a button is still announced as one.
 */
package app.view.support;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the host view to accessibility services with the button class name.
 */
public final class ButtonRoleDelegate extends AccessibilityDelegateCompat {

  @Override
  public void onInitializeAccessibilityNodeInfo(
      View host, AccessibilityNodeInfoCompat accessibilityNodeInfo) {
    Intrinsics.checkNotNullParameter(host, "host");

    // The super call must come first, because it fills in the default node info whose class name
    // the next line replaces.
    super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);

    accessibilityNodeInfo.setClassName(BalanceTextBinder.KycButtonStyle.BUTTON.className);
  }
}
