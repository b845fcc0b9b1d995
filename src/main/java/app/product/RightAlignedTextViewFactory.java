/*
 * Factory that builds a new single-line text view on each call, with a generated id, end gravity,
 * no font padding and end ellipsis. It also turns on strike-through painting.
 */
package app.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RightAlignedTextViewFactory extends Lambda implements Function0 {
    public final Context context;

    public RightAlignedTextViewFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final AppCompatTextView textView = new AppCompatTextView(context, null);
        textView.setId(View.generateViewId());
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setIncludeFontPadding(false);
        // Gravity.END
        textView.setGravity(8388613);
        // Zero extra spacing and a multiplier of zero are passed as given. With one line of text,
        // the effect depends on how TextView handles a zero multiplier.
        textView.setLineSpacing(0.0f, 0.0f);
        // Paint.STRIKE_THRU_TEXT_FLAG
        textView.setPaintFlags(textView.getPaintFlags() | 0x10);
        textView.setHorizontallyScrolling(false);
        return textView;
    }

}
