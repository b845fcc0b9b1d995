/*
 * A clickable text span that runs a Kotlin callback on click and draws its text with a fixed
 * typeface, color and size and no underline.
 */
package app.livedata;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class LinkClickSpan extends ClickableSpan {
    public final int color;
    public final Function0<?> onClick;
    public final Typeface typeface;

    public LinkClickSpan(Function0<?> onClick, Typeface typeface, int color) {
        this.onClick = onClick;
        this.typeface = typeface;
        this.color = color;
    }

    @Override
    public final void onClick(View view) {
        this.onClick.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The superclass sets the default link color and underline first, and the lines below then
        // override both.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setTypeface(this.typeface);
        // 15 times the display density gives 15 dp in pixels, so at density 2.0 the size is 30 px.
        textPaint.setTextSize(15 * textPaint.density);
        textPaint.setColor(this.color);
    }
}
