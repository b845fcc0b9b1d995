/*
 * Text view that loads a font through a FontManager built lazily from its Context. It hands the
 * result to a ResultCallback given this view, the value 1 and the caller's OnFontLoaded.
 */
package app.font;

import ah0.Lazy;
import ah0.LazyKt;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.dropin.ResultCallback;

public final class STRTextView extends AppCompatTextView {

    public final Lazy fontManager$delegate;

    public STRTextView(Context context) {
        super(context, null);
        this.fontManager$delegate = LazyKt.lazy(new FontManagerProvider(context));
    }

    private final FontManager getFontManager() {
        return (FontManager)this.fontManager$delegate.getValue();
    }

    public final void setFont(STRFont font, OnFontLoaded onLoaded) {
        getFontManager().loadFont(font, new ResultCallback(this, 1, onLoaded));
    }
}
