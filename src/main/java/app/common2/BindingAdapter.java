/*
 * RecyclerView list adapter that inflates one data-binding layout per row and leaves filling each
 * row to an ItemBinder. onCreateViewHolder inflates the layout id given at construction and wraps
 * the binding in a BindingViewHolder. onBindViewHolder takes the item at the position in the
 * current list and passes it to the binder with the holder's binding. DiffCallback decides which
 * items changed.
 */
package app.common2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class BindingAdapter<T, VDB extends ViewDataBinding> extends ListAdapter {
    public final ItemBinder<T, VDB> binder;
    public final int layoutId;

    public BindingAdapter(int layoutId, ItemBinder<T, VDB> binder) {
        super(new DiffCallback<>());
        this.layoutId = layoutId;
        this.binder = binder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BindingViewHolder instances.
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        Object item = getCurrentList().get(position);
        ItemBinder<T, VDB> binder = this.binder;
        binder.bind(bindingHolder.binding, item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to the parent here because RecyclerView adds item views itself;
        // the null argument selects no explicit binding component.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.layoutId, parent, false, null);
        return new BindingViewHolder<>(inflate);
    }

    public static final class BindingViewHolder<T, VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public final VDB binding;

        public BindingViewHolder(VDB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
