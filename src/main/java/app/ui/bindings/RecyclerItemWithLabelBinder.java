/*
 * Per-item binding step for expandable ItemCode rows. invoke() receives the row's
 * ItemCodeExpandableBinding and its item and sets the item. It then attaches the click listener,
 * and the TextListener as the expand handler. Every row bound through one instance gets the same
 * two listeners.
 */
package app.ui.bindings;

import kotlin.Unit;

import funding.ItemCode;

import app.merchantinfo.databinding.ItemCodeExpandableBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerItemWithLabelBinder implements Function2 {
    public final MerchantInfoTextBinder.ItemClickListener $clickListener;
    public final MerchantInfoTextBinder.TextListener $labelListener;

    public RecyclerItemWithLabelBinder(MerchantInfoTextBinder.ItemClickListener itemClickListener,
            MerchantInfoTextBinder.TextListener textListener) {
        $clickListener = itemClickListener;
        $labelListener = textListener;
    }

    @Override
    public final Object invoke(Object receiver, Object item) {
        ItemCodeExpandableBinding itemCodeExpandableBinding = (ItemCodeExpandableBinding) receiver;
        ItemCode itemCode = (ItemCode) item;
        // A null binding or item makes checkNotNullParameter throw before anything is set.
        Intrinsics.checkNotNullParameter(itemCodeExpandableBinding, "$this$poorManRecycler");
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        itemCodeExpandableBinding.setItemCode(itemCode);
        itemCodeExpandableBinding.setClickHandler($clickListener);
        itemCodeExpandableBinding.setExpandHandler($labelListener);
        return Unit.INSTANCE;
    }
}
