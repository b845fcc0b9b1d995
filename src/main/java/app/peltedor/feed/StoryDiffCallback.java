/*
 * Compares an old and a new list of StoryCondition for DiffUtil, matching entries by their id
 * field; both lists are kept as given and read by position.
 */
package app.peltedor.feed;

import androidx.recyclerview.widget.DiffUtil;
import app.media2.StoryCondition;
import com.fentavio.peltedor.zentabex.layer.ReelsLayerContainerRecyclerView;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StoryDiffCallback extends DiffUtil.Callback {
    public final List<StoryCondition> oldItems;
    public final List<StoryCondition> newItems;

    public StoryDiffCallback(List<StoryCondition> oldItems, List<StoryCondition> newItems, ReelsLayerContainerRecyclerView.PeltedorGroupAdapter peltedorGroupAdapter) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        StoryCondition oldItem = this.oldItems.get(oldItemPosition);
        StoryCondition storyCondition = this.newItems.get(newItemPosition);
        // Uses the same id test as areItemsTheSame, so two entries with equal ids are also
        // reported as having the same content.
        return Intrinsics.areEqual(oldItem == null ? null : oldItem.id, storyCondition != null ? storyCondition.id : null);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        StoryCondition oldItem = this.oldItems.get(oldItemPosition);
        String str = oldItem == null ? null : oldItem.id;
        StoryCondition storyCondition = this.newItems.get(newItemPosition);
        // A null entry or a null id counts as null, so two null entries, or two entries with null
        // ids, match each other. For example, old [A, null] against new [null, A] pairs position 1
        // with 0 and position 0 with 1.
        return Intrinsics.areEqual(str, storyCondition != null ? storyCondition.id : null);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getNewListSize() {
        // DiffUtil uses these sizes as the bounds for the positions it passes to both comparisons.
        return this.newItems.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
