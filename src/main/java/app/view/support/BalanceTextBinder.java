package app.view.support;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.payment6.BenefitUiMappersKt;
import db.amount.Amount2;

/** Binding adapters of the history's rows: icons, counts, prices and the row's role. */
public final class BalanceTextBinder {
    private BalanceTextBinder() {
    }

    /** The role a clickable row announces. */
    public enum KycButtonStyle { BUTTON }

    /** The row's leading icon, a drawable resource (0 leaves it empty). */
    public static void setIconDepth(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    /** The month row's purchase count. */
    public static void setTextStyle(TextView view, int count) {
        view.setText(String.valueOf(count));
    }

    /** The price paid; a different original price follows it in parentheses. */
    public static String formatPrice(Amount2 price, TextView view, Amount2 originalPrice) {
        if (price == null) {
            return null;
        }
        String text = BenefitUiMappersKt.formatAmount(price, view.getContext());
        if (originalPrice != null && !originalPrice.amount.equals(price.amount)) {
            text += " (" + BenefitUiMappersKt.formatAmount(originalPrice, view.getContext()) + ")";
        }
        return text;
    }

    /** Accessibility services announce the row as a button. */
    public static void applyKycStyle(View view) {
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
            }
        });
    }
}
