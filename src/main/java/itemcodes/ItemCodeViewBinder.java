/*
 * Fills an item code row from its ItemCode: the row view's data binding is fetched,
 * RecyclerItemBinder sets the item and click listener on it, and the changes are applied at once.
 */
package itemcodes;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.merchantinfo.databinding.ItemCodeBinding;
import app.ui.bindings.MerchantInfoTextBinder;
import app.ui.bindings.RecyclerItemBinder;
import funding.ItemCode;
import listinflater.ItemListInflater;

/** An on-site item code row (payment_option, bound by ItemCodeBindingImpl): a tap pays the item. */
public final class ItemCodeViewBinder implements ItemListInflater.Binder<ItemCode> {
    public final MerchantInfoTextBinder.ItemClickListener listener;

    public ItemCodeViewBinder(MerchantInfoTextBinder.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(View row, ItemCode item) {
        ItemCodeBinding binding = DataBindingUtil.bind(row);
        new RecyclerItemBinder(listener).invoke(binding, item);
        // Applies the bound values now instead of on the next frame, so a reused row does not
        // briefly show its previous item.
        binding.executePendingBindings();
    }
}
