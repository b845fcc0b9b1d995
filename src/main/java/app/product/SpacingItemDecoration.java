/*
 * Item decoration for a RecyclerView that adds a fixed gap to the right of each item, plus a gap
 * on the left for the item at index 0.
 */
package app.product;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.right = spacing;
        // only the first item also gets spacing on its left
        if (RecyclerView.L(view) == 0) outRect.left = spacing;
    }

}
