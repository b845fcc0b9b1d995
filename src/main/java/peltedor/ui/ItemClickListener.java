/*
 * Binds one index to a click: each click calls ItemHost.onItemClicked with the owner and the index
 * fixed at construction, ignoring the clicked view.
 */
package peltedor.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int index;
    public final ItemHost owner;

    public ItemClickListener(ItemHost itemHost, int i) {
        this.owner = itemHost;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemHost owner = this.owner;
        ItemHost.onItemClicked(owner, this.index);
    }
}
