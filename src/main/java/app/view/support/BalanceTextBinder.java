package app.view.support;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import androidx.core.view.ViewCompat;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.payment6.BenefitUiMappersKt;
import db.amount.Amount2;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Binding adapters of the data-binding classes: the history's rows (icons, counts, prices, the
 * row's role) and resource ids, where a 0 id means none given.
 */
public final class BalanceTextBinder {
    private BalanceTextBinder() {
    }

    /** The role a clickable row announces, as the class name accessibility services read. */
    public enum KycButtonStyle {
        BUTTON(Button.class.getName());

        public final String className;

        KycButtonStyle(String className) {
            this.className = className;
        }
    }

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
        ViewCompat.setAccessibilityDelegate(view, new ButtonRoleDelegate());
    }

    public static void setTextRes(TextView view, int textRes) {
        if (textRes != 0) {
            view.setText(textRes);
        } else {
            view.setText(null);
        }
    }

    /** A distance in metres: under a kilometre in metres, else in kilometres; no distance, no text. */
    public static void setDistanceText(TextView view, Integer meters, String metersFormat, String kilometersFormat) {
        if (meters == null) {
            view.setText(null);
        } else if (meters < 1000) {
            view.setText(String.format(metersFormat, meters));
        } else {
            view.setText(String.format(kilometersFormat, meters / 1000.0));
        }
    }

    public static void setIconRes(ImageView view, int iconRes) {
        if (iconRes != 0) {
            view.setImageResource(iconRes);
        }
    }

    public static void setFrameState(FrameLayout frame, int backgroundRes) {
        if (backgroundRes != 0) {
            frame.setBackgroundResource(backgroundRes);
        }
    }

    /** The text with its bolded part (where it occurs) in bold. */
    public static void bindBenefitTitle(TextView view, String text, String boldedPart) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(boldedPart);
        if (start >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + boldedPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }

    /** A count shown as its number. */
    public static void bindAmount(TextView view, int amount) {
        view.setText(String.valueOf(amount));
    }

    /** A date and time as day.month.year hours:minutes (null shows nothing). */
    public static void bindDateTime(TextView view, ZonedDateTime time) {
        view.setText(time == null ? null : time.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
    }

    /** A balance's amount; a hidden amount shows nothing. */
    public static void bindAmount(TextView view, Amount2 amount) {
        view.setText(amount == null || amount.hidden ? null : BenefitUiMappersKt.formatAmount(amount, view.getContext()));
    }

    /** The text stands out (bold) while the flag holds. */
    public static void bind(TextView view, boolean emphasized) {
        view.setTypeface(null, emphasized ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** The balance row's KYC notice reads as a button. */
    public static void styleUsageField(View view) {
        applyKycStyle(view);
    }
}
