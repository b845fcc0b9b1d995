package itemcodes;

import android.view.View;
import android.widget.TextView;

import fi.eventbrokers.sporttipassimobile.R;
import funding.ItemCode;
import listinflater.ItemListInflater;

/** An on-site item code row: its name and price; a tap pays it. */
public final class ItemCodeViewBinder implements ItemListInflater.Binder<ItemCode> {
    public final TextBinder.ItemClickListener listener;

    public ItemCodeViewBinder(TextBinder.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(View row, ItemCode item) {
        ((TextView) row.findViewById(R.id.itemCodeTitle)).setText(item.name);
        ((TextView) row.findViewById(R.id.itemCodeSubtitle)).setText(item.amount.toString());
        row.setEnabled(item.paymentAllowed);
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }
}
