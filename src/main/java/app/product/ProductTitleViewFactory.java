/*
 * Factory that builds a new ActionButton on each call, styled as a title label: it is not
 * clickable and has no press animation, and it shows one line of text that is ellipsized at the
 * end.
 */
package app.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import widget.ActionButton;

public final class ProductTitleViewFactory extends Lambda implements Function0 {
    public final Context context;

    public ProductTitleViewFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final ActionButton button = new ActionButton(context, null);
        button.setId(View.generateViewId());
        // Keeps the title in its own letter case instead of the button default of all capitals.
        button.setAllCaps(false);
        button.setClickable(false);
        // With a null animator, presses no longer change the button's elevation or state.
        button.setStateListAnimator(null);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setSingleLine(true);
        // View.TEXT_ALIGNMENT_GRAVITY
        button.setTextAlignment(1);
        return button;
    }

}
