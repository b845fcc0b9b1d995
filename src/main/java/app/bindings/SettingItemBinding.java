/*
 * Base binding for a settings row holding a switch and a title text. The abstract setters are left
 * to a subclass, and the getters return the stored icon, item and title, each null until set.
 * inflate builds the concrete binding for the setting_item layout through DataBindingUtil.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

import fi.velriria.mobile.user.settings.SettingItemView;

/**
 * Base for a settings row with a switch. The setters store title, icon and item, and the next
 * binding pass pushes them to titleView and toggleSwitch.
 */
public abstract class SettingItemBinding extends ViewDataBinding {
    /**
     * As a blank final, this is given 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final SwitchMaterial toggleSwitch;
    public final TextView titleView;
    protected Drawable icon;
    /**
     * The row's check-change listener, typed by SettingItemView's nested interface.
     */
    protected SettingItemView.OnCheckChangedListener item;
    protected String title;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingItemBinding(DataBindingComponent component, View view, SwitchMaterial toggleSwitch, TextView titleView) {
        // Zero observable slots, so no observable fields are tracked for this row.
        super(component, view, 0);
        this.toggleSwitch = toggleSwitch;
        this.titleView = titleView;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setItem(SettingItemView.OnCheckChangedListener item);

    public abstract void setTitle(String title);

    public Drawable getIcon() {
        return icon;
    }

    public SettingItemView.OnCheckChangedListener getItem() {
        return item;
    }

    public String getTitle() {
        return title;
    }

    public static SettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.setting_item, root, attachToRoot);
    }
}
