package app.merchantinfo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import detail.DetailItem;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of layout screen_show_phone_number (written by hand in the generated form): the item's
 * title, value and icon.
 */
public final class DetailRowBindingImpl extends DetailRowBinding {

    public long dirtyFlags = -1;

    public DetailRowBindingImpl(View root, TextView titleText, ImageView iconImage, TextView valueText) {
        super(null, root, titleText, iconImage, valueText);
    }

    public static DetailRowBinding bind(View view) {
        DetailRowBindingImpl binding = new DetailRowBindingImpl(view, (TextView) view.findViewById(R.id.titleText),
                (ImageView) view.findViewById(R.id.iconImage), (TextView) view.findViewById(R.id.valueText));
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public void setItem(DetailItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof DetailItem) {
            setItem((DetailItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        DetailItem item = this.item;
        if ((flags & 0x3L) != 0 && item != null) {
            titleText.setText(item.getTitle());
            valueText.setText(item.getValue());
            iconImage.setImageResource(item.getIcon());
        }
    }
}
