/*
 * Item callback for list diffing. Two items are the same entry when their toString text matches,
 * and unchanged when equals returns true.
 */
package app.common2;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback<T> extends DiffUtil.ItemCallback<T> {
    @Override
    @SuppressLint("DiffUtilEquals")
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(T oldItem, T newItem) {
        return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
    }
}
