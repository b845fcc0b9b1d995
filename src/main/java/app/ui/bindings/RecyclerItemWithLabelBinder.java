package app.ui.bindings;

import ah0.i0_2;

import codes.ItemCode;

import app.merchantinfo.databinding.ItemCodeExpandableBinding;

import oh0.p_2;

import ph0.k_2;

public final class RecyclerItemWithLabelBinder implements p_2 {
    public final MerchantInfoTextBinder.ItemClickListener $clickListener;
    public final MerchantInfoTextBinder.TextListener $labelListener;

    public RecyclerItemWithLabelBinder(MerchantInfoTextBinder.ItemClickListener itemClickListener,
            MerchantInfoTextBinder.TextListener textListener) {
        $clickListener = itemClickListener;
        $labelListener = textListener;
    }

    /**
     * Works like RecyclerItemBinder for the expandable row. The label listener also becomes the
     * expand handler, so expand events go to the TextListener while clicks still go to the item
     * listener.
     */
    @Override
    public final Object y(Object receiver, Object item) {
        ItemCodeExpandableBinding itemCodeExpandableBinding = (ItemCodeExpandableBinding) receiver;
        ItemCode itemCode = (ItemCode) item;
        k_2.h(itemCodeExpandableBinding, "$this$poorManRecycler");
        k_2.h(itemCode, "itemCode");
        itemCodeExpandableBinding.setItemCode(itemCode);
        itemCodeExpandableBinding.setClickHandler($clickListener);
        itemCodeExpandableBinding.setExpandHandler($labelListener);
        return i0_2.a;
    }
}
