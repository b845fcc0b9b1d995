package itemcodes;

import funding.ItemCode;

/** The callbacks of the merchant info screen's item code rows. */
public final class TextBinder {
    private TextBinder() {
    }

    public interface ItemClickListener {
        void onItemClick(ItemCode itemCode);
    }

    public interface TextListener {
        void onText(String text);
    }
}
