/*
 * Adds a fixed horizontal gap around list items: every item gets the spacing on its right edge,
 * and the first also gets it on its left, so the row has the same gap at both ends and between
 * neighbours.
 */
package variants;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(int spacing2) {
        this.spacing = spacing2;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.h(outRect, "outRect");
        Intrinsics.h(view, "view");
        Intrinsics.h(state, "state");
        outRect.right = this.spacing;
        // Only the first item also gets spacing on its leading edge.
        if (RecyclerView.L(view) == 0) {
            outRect.left = this.spacing;
        }
    }
}
