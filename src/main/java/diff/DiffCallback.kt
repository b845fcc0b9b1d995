package diff

import androidx.databinding.ViewDataBinding
import app.common2.ItemBinder

/** Binds a list's item into its row binding, as the row layout's item variable (id 6). */
class DiffCallback<T, VDB : ViewDataBinding> : ItemBinder<T, VDB> {
    override fun bind(binding: ViewDataBinding, item: Any?) {
        binding.setVariable(6, item)
        binding.executePendingBindings()
    }
}
