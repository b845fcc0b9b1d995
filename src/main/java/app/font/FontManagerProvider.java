/*
 * Builds a new FontManager bound to the captured Context each time invoke runs; STRTextView passes
 * it to LazyKt.lazy as the supplier.
 */
package app.font;

import android.content.Context;

import oh0.Function0;

import ph0.Lambda;

public final class FontManagerProvider extends Lambda implements Function0 {

    public final Context $context;

    public FontManagerProvider(Context $context) {
        super(0);
        this.$context = $context;
    }

    @Override
    public final Object invoke() {
        return new FontManager($context);
    }
}
