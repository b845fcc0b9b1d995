/*
 * Reports whether the feed view can be seen on the physical screen, and returns the answer as a
 * Boolean.
 */
package com.fentavio.peltedor.zentabex.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisibleRectProvider extends Lambda implements Function0 {

    public final Context context;

    public final STRZentaBexView feedView;

    public VisibleRectProvider(Context context, STRZentaBexView sTRZentaBexView) {
        super(0);
        this.feedView = sTRZentaBexView;
        this.context = context;
    }

    @Override
    public final Object invoke() {

        STRZentaBexView peltedorGroupItem = feedView;
        // A hidden view, one with zero alpha or one not attached to a parent is reported as not
        // visible without measuring anything.
        if (peltedorGroupItem.getVisibility() == View.VISIBLE && ((double) peltedorGroupItem.getAlpha()) != 0.0d && peltedorGroupItem.getParent() != null) {
            Rect rect = new Rect();
            peltedorGroupItem.getGlobalVisibleRect(rect);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // intersect is true only if the view's global rect overlaps the display bounds. A view
            // at top 2000 on a 1920-pixel-high screen fails the check 2000 < 1920 and gives false.
            return rect.intersect(new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels));
        }
        return Boolean.FALSE;
    }
}
