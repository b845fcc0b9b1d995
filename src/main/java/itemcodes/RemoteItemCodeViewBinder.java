package itemcodes;

import android.view.View;
import android.widget.TextView;

import fi.eventbrokers.sporttipassimobile.R;
import funding.ItemCode;
import listinflater.ItemListInflater;

/** A remote (online) item code row: its name and description; a tap pays it, the description's text is handed on. */
public final class RemoteItemCodeViewBinder implements ItemListInflater.Binder<ItemCode> {
    public final TextBinder.ItemClickListener listener;
    public final TextBinder.TextListener textListener;

    public RemoteItemCodeViewBinder(TextBinder.ItemClickListener listener, TextBinder.TextListener textListener) {
        this.listener = listener;
        this.textListener = textListener;
    }

    @Override
    public void bind(View row, ItemCode item) {
        ((TextView) row.findViewById(R.id.itemCodeTitle)).setText(item.name);
        TextView description = row.findViewById(R.id.itemCodeSubtitle);
        description.setText(item.description);
        description.setOnClickListener(v -> {
            if (textListener != null && item.description != null) {
                textListener.onText(item.description);
            }
        });
        row.setEnabled(item.paymentAllowed);
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }
}
