/*
 * DiffUtil callback comparing two snapshots of DaldeLiaItem lists for the group adapter. Items
 * match when their ids are equal. Their contents match when their keys are equal, with an item's
 * id standing in for a missing key. Null list entries are accepted on both sides, and the adapter
 * argument is not stored.
 */
package app.peltedor.zentabex;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.fentavio.peltedor.zentabex.group.ReelsGroupRecyclerView;

import app.media2.DaldeLiaItem;

public final class StoryDiffCallback extends DiffUtil.Callback {

        public final List<DaldeLiaItem> oldItems;
        public final List<DaldeLiaItem> newItems;

        public StoryDiffCallback(List oldItem, List newItem, ReelsGroupRecyclerView.PeltedorGroupAdapter owner1) {
            this.oldItems = oldItem;
            this.newItems = newItem;
        }

        @Override
        public int getOldListSize() {
            return this.oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return this.newItems.size();
        }

        /**
         * Two null entries, or two items whose ids are both null, count as the same item.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            DaldeLiaItem oldItem = this.oldItems.get(oldItemPosition);
            DaldeLiaItem newItem = this.newItems.get(newItemPosition);
            return Intrinsics.areEqual(oldItem == null ? null : oldItem.id, newItem != null ? newItem.id : null);
        }


        /**
         * Example: an old item with key null and id "a" against a new item with key "a" gives
         * equal contents; a new key "b" for the same id "a" makes DiffUtil report a change.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            DaldeLiaItem oldItem = this.oldItems.get(oldItemPosition);
            String newKey = null;
            String oldKey;
            if (oldItem == null) {
                oldKey = null;
            } else {
                oldKey = oldItem.key;
                if (oldKey == null) {
                    oldKey = oldItem.id;
                }
            }
            DaldeLiaItem newItem = this.newItems.get(newItemPosition);
            if (newItem != null) {
                String key = newItem.key;
                newKey = key == null ? newItem.id : key;
            }
            return Intrinsics.areEqual(oldKey, newKey);
        }
    }
