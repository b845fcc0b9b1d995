/*
 * Click handler for a product row: when the row's view is tapped, it looks up that row's item in
 * the adapter's list and passes it to the adapter's item-click callback.
 */
package app.product;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final PrimaryApplier owner;

    public final PrimaryApplier.ProductViewHolder holder;

    public ItemClickListener(PrimaryApplier owner, PrimaryApplier.ProductViewHolder holder) {
        super();
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View it) {
        final PrimaryApplier owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final PrimaryApplier.ProductViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");
        owner.onItemClick.invoke(owner.getItems().get(holder.b()));
    }

}
