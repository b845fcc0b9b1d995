/*
 * Binds one settings row, a title with an icon plus a switch. A bit mask records which of the
 * item, icon and title changed, so executeBindings updates only those views. Setters set a bit and
 * request a rebind. invalidateAll sets the full-refresh bit 8, on which both listeners are
 * attached. A tap on the title toggles the switch, and a checked change goes to the current item's
 * onCheckChanged.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.DataBindingComponent;

import fi.velriria.mobile.user.settings.SettingItemView;

import app.settings.ButtonClickListener;
import app.settings.CheckedChangeListener;

import app.view.support.TextViewDrawablesKt;

public final class SettingSwitchItemBindingImpl extends SettingItemBinding implements ButtonClickListener.PositionClickHandler, CheckedChangeListener.CheckedHandler {
    public final ButtonClickListener titleClickListener;
    public final CheckedChangeListener checkedChangeListener;
    /**
     * Pending-change mask, read and written only under the object's lock: 1 item, 2 icon, 4 title,
     * 8 full refresh.
     */
    public long mDirtyFlags;

    public SettingSwitchItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private SettingSwitchItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (SwitchMaterial) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toggleSwitch.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        this.titleClickListener = new ButtonClickListener(this, 1);
        this.checkedChangeListener = new CheckedChangeListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 52, 31 and 85 select item, icon and title; any other id returns false, and a value
        // of the wrong type fails in the cast.
        if (52 == variableId) {
            setItem((SettingItemView.OnCheckChangedListener) value);
            return true;
        } else if (31 == variableId) {
            setIcon((Drawable) value);
            return true;
        } else if (85 != variableId) {
            return false;
        } else {
            setTitle((String) value);
            return true;
        }
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setItem(SettingItemView.OnCheckChangedListener onCheckChangedListener) {
        this.item = onCheckChangedListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position) {
        SwitchCompat switchCompat = this.toggleSwitch;
        if (switchCompat != null) {
            // toggle flips the checked state, and the switch reports that change to
            // checkedChangeListener once executeBindings has attached it.
            switchCompat.toggle();
        }
    }

    @Override
    public final void onChecked(boolean checked) {
        // The item is read when the event fires, so a newly set item takes effect with no view
        // update; with no item the change is dropped.
        SettingItemView.OnCheckChangedListener onCheckChangedListener = this.item;
        if (onCheckChangedListener != null) {
            onCheckChangedListener.onCheckChanged(checked);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Drawable icon;
        String title;
        long iconFlags;
        long titleFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        icon = this.icon;
        title = this.title;
        // Each mask pairs a value's own bit with the full-refresh bit 8: 10 is 2 plus 8, so a new
        // icon alone gives 2 & 10 = 2 and reapplies the icon, while a title-only change gives 4 &
        // 10 = 0 and leaves it.
        iconFlags = 10L & dirtyFlags;
        titleFlags = 12L & dirtyFlags;
        if ((dirtyFlags & 8L) != 0L) {
            this.toggleSwitch.setOnCheckedChangeListener(this.checkedChangeListener);
            this.titleView.setOnClickListener(titleClickListener);
        }
        if (titleFlags != 0L) {
            this.titleView.setText(title);
        }
        if (iconFlags != 0L) {
            TextViewDrawablesKt.setDrawablesRelative(this.titleView, icon, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced, not added; 8 lies in both value masks, so the next pass
            // redraws title and icon and attaches the listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }
}
