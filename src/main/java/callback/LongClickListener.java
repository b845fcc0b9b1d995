package callback;

import android.view.View;

import app.merchantinfo.databinding.ItemCodeExpandableBinding;

/** A long press on a remote item code's label hands the label's text to the row's expand handler. */
public final class LongClickListener implements View.OnLongClickListener {
    public final ItemCodeExpandableBinding binding;

    public LongClickListener(ItemCodeExpandableBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onLongClick(View view) {
        if (binding.expandHandler == null || binding.itemCode == null) {
            return false;
        }
        binding.expandHandler.onText(binding.itemCode.name);
        return true;
    }
}
