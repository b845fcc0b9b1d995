/*
 * Supplies a single header row: a centred, all-caps TextView whose height and text size come from
 * itemHeight and whose text comes from headerText. itemHeight is read only when a holder is
 * created, and headerText only when one is bound, so the owner must set both before the list lays
 * out or rebinds.
 */
package variants;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavio.peltedor.config.STRConfig;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderAdapter extends RecyclerView.Adapter {
    public final STRConfig config;
    public String headerText;
    /**
     * Pixel height of the row. While it is still 0, the row is created with zero height and zero
     * text size.
     */
    public int itemHeight;

    public HeaderAdapter(STRConfig config2) {
        Intrinsics.h(config2, "config");
        this.config = config2;
        this.headerText = "";
    }

    @Override
    public final int getItemCount() {
        // Always exactly one row, so in a concatenated list the header takes a single position
        // ahead of whatever follows it.
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        try {
            TextView textView = new TextView(parent.getContext());
            // Unit 0 is pixels, so the text is 35% of the row height: an itemHeight of 100 gives
            // 35px text.
            textView.setTextSize(0, (float) ((double) this.itemHeight * 0.35d));
            textView.setGravity(17);
            textView.setAllCaps(true);
            textView.setTypeface(this.config.getStory$peltedor_release().getInteractiveTypeface$peltedor_release());
            // -2 is WRAP_CONTENT, so the width follows the text while the height is fixed to
            // itemHeight.
            Object[] objArr = {-2, Integer.valueOf(this.itemHeight)};
            ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) ViewGroup.LayoutParams.class.getConstructor(new Class[]{Integer.TYPE, Integer.TYPE}).newInstance(objArr);
            Intrinsics.g(params, "layoutParams");
            textView.setLayoutParams(params);
            return new HeaderViewHolder(textView);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        String text = this.headerText;
        Intrinsics.h(text, "headerText");
        TextView textView2 = headerHolder.textView;
        if (textView2 == null) {
            return;
        }
        textView2.setText(text);
    }

    // Rethrows the reflection's checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public HeaderViewHolder(TextView textView2) {
            super(textView2);
            this.textView = textView2;
        }
    }
}
