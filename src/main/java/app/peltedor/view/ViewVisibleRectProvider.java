/*
 * Answers whether any part of the view overlaps the display. It returns false when the view is not
 * VISIBLE, has an alpha of zero, or has no parent. Otherwise it intersects the view's global
 * visible rect with a display-sized rect.
 */
package app.peltedor.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.fentavio.peltedor.PeltedorView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewVisibleRectProvider extends Lambda implements Function0 {
    public final PeltedorView peltedorView;
    public final Context context;

    public ViewVisibleRectProvider(Context context, PeltedorView peltedorView) {
        super(0);
        this.peltedorView = peltedorView;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        PeltedorView peltedorView = this.peltedorView;
        // A visibility of 0 is View.VISIBLE. An alpha of exactly 0.0f counts as hidden even when
        // the view is visible.
        if (peltedorView.getVisibility() != 0 || peltedorView.getAlpha() == 0.0f || peltedorView.getParent() == null) {
            return Boolean.FALSE;
        }
        Rect rect = new Rect();
        peltedorView.getGlobalVisibleRect(rect);
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // An empty visible rect such as 0,0,0,0 fails intersect's strict bounds test and gives
        // false. Any overlap with the display rect gives true.
        return Boolean.valueOf(rect.intersect(new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)));
    }
}
