package listinflater;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/** Fills a linear layout with one inflated row a list item (the rows before are removed). */
public final class ItemListInflater {
    private ItemListInflater() {
    }

    public interface Binder<T> {
        void bind(View row, T item);
    }

    public static <T> void bind(LinearLayout layout, List<T> items, int layoutRes, Binder<T> binder) {
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (T item : items) {
            View row = inflater.inflate(layoutRes, layout, false);
            binder.bind(row, item);
            layout.addView(row);
        }
    }
}
