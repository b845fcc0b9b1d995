package ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * The spacing the history's rows bind: a row that ends its group (the last purchase of a month, a
 * closed month) gets the dimension marginRes below it, other rows none.
 */
public final class SelectionBindings {
    private SelectionBindings() {
    }

    public static void applySelection(View view, int marginRes, boolean endsGroup) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin =
                    endsGroup ? view.getResources().getDimensionPixelSize(marginRes) : 0;
            view.setLayoutParams(params);
        }
    }
}
