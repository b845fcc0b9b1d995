package app.ui.bindings;

import ah0.i0_2;

import codes.ItemCode;

import app.merchantinfo.databinding.ItemCodeBinding;

import oh0.p_2;

import ph0.k_2;

public final class RecyclerItemBinder implements p_2 {
    public final MerchantInfoTextBinder.ItemClickListener $clickListener;

    public RecyclerItemBinder(MerchantInfoTextBinder.ItemClickListener itemClickListener) {
        $clickListener = itemClickListener;
    }

    /**
     * Binds one code row by giving the binding its item and the shared click listener. A receiver
     * or item of any other type fails with ClassCastException.
     */
    @Override
    public final Object y(Object receiver, Object item) {
        ItemCodeBinding itemCodeBinding = (ItemCodeBinding) receiver;
        ItemCode itemCode = (ItemCode) item;
        k_2.h(itemCodeBinding, "$this$poorManRecycler");
        k_2.h(itemCode, "itemCode");
        itemCodeBinding.setItemCode(itemCode);
        itemCodeBinding.setClickHandler($clickListener);
        return i0_2.a;
    }
}
