package itemcodes;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.merchantinfo.databinding.ItemCodeExpandableBinding;
import app.ui.bindings.MerchantInfoTextBinder;
import app.ui.bindings.RecyclerItemWithLabelBinder;
import funding.ItemCode;
import listinflater.ItemListInflater;

/**
 * A remote (online) item code row (payment_option_remote, bound by ItemCodeExpandableBindingImpl):
 * a tap pays the item, its description shows in the row's show-more view, a long press hands the
 * label on.
 */
public final class RemoteItemCodeViewBinder implements ItemListInflater.Binder<ItemCode> {
    public final MerchantInfoTextBinder.ItemClickListener listener;
    public final MerchantInfoTextBinder.TextListener textListener;

    public RemoteItemCodeViewBinder(MerchantInfoTextBinder.ItemClickListener listener, MerchantInfoTextBinder.TextListener textListener) {
        this.listener = listener;
        this.textListener = textListener;
    }

    @Override
    public void bind(View row, ItemCode item) {
        ItemCodeExpandableBinding binding = DataBindingUtil.bind(row);
        new RecyclerItemWithLabelBinder(listener, textListener).invoke(binding, item);
        binding.executePendingBindings();
    }
}
