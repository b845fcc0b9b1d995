/*
 * Factory that creates a fresh single-line TextView for the captured context, cutting off
 * overflowing text with a trailing ellipsis.
 */
package peltedor.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextViewFactory extends Lambda implements Function0 {

    public final Context context;

    public TextViewFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        TextView textView = new TextView(context);
        // Setting both max and min lines to 1 fixes the height at exactly one line, whatever the
        // content.
        textView.setMaxLines(1);
        textView.setMinLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }
}
