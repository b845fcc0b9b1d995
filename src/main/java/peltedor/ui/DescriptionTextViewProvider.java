/*
 * Creates a centred description text view of at most two lines, ellipsized at the end and skipped
 * by accessibility services.
 */
package peltedor.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import runtime.Lambda;
import functions.Function0;

public final class DescriptionTextViewProvider extends Lambda implements Function0 {
    public final Context context;
    public DescriptionTextViewProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AppCompatTextView text = new AppCompatTextView(context, null);
        text.setMaxLines(2);
        text.setEllipsize(TextUtils.TruncateAt.END);
        // Gravity 17 is Gravity.CENTER and alignment 4 is View.TEXT_ALIGNMENT_CENTER, so the text
        // is centred both ways.
        text.setGravity(17);
        text.setTextAlignment(4);
        // No font padding and a plain 1.0 spacing multiplier with no extra space keep the two
        // lines tight.
        text.setIncludeFontPadding(false);
        text.setLineSpacing(0.0f, 1.0f);
        text.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return text;
    }
}
