/*
 * Factory that builds a new single-line, end-aligned text view on each call, with a freshly
 * generated id.
 */
package app.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductTextViewFactory extends Lambda implements Function0 {
    public final Context context;

    public ProductTextViewFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final AppCompatTextView textView = new AppCompatTextView(context, null);
        textView.setId(View.generateViewId());
        textView.setSingleLine(true);
        // Long text is cut off at the end with an ellipsis instead of wrapping, because the view
        // is limited to one line.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Gravity.END
        textView.setGravity(8388613);
        // Dropping font padding keeps the text height tight, which helps it line up with views
        // next to it.
        textView.setIncludeFontPadding(false);
        textView.setHorizontallyScrolling(false);
        return textView;
    }

}
