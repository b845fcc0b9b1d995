/*
 * Per-item binding step for rows of ItemCode. invoke() receives the row's ItemCodeBinding and its
 * item, puts the item on the binding, attaches the click listener and returns Unit.
 */
package app.ui.bindings;

import kotlin.Unit;

import funding.ItemCode;

import app.merchantinfo.databinding.ItemCodeBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerItemBinder implements Function2 {
    public final MerchantInfoTextBinder.ItemClickListener $clickListener;

    public RecyclerItemBinder(MerchantInfoTextBinder.ItemClickListener itemClickListener) {
        $clickListener = itemClickListener;
    }

    @Override
    public final Object invoke(Object receiver, Object item) {
        ItemCodeBinding itemCodeBinding = (ItemCodeBinding) receiver;
        ItemCode itemCode = (ItemCode) item;
        // Kotlin's checkNotNullParameter throws for a null binding or item, so neither may be null
        // here.
        Intrinsics.checkNotNullParameter(itemCodeBinding, "$this$poorManRecycler");
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        itemCodeBinding.setItemCode(itemCode);
        itemCodeBinding.setClickHandler($clickListener);
        return Unit.INSTANCE;
    }
}
