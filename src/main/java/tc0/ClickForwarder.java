/*
 * Click listener that reports a fixed position to an ItemClickListener. The position is captured
 * at construction, so a view reused for a different item needs a new forwarder.
 */
package tc0;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ItemClickListener target;
    public final int position;

    public ClickForwarder(ItemClickListener item, int position) {
        this.target = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.target.onItemClick(this.position);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
