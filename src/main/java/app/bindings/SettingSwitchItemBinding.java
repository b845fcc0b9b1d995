package app.bindings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import databinding.BindingComponent;
import databinding.flow.ComponentHolder;

import fi.velriria.mobile.user.settings.SettingItemView;

/**
 * Base for a settings row with a switch. The setters store title, icon and item, and the next
 * binding pass pushes them to titleView and toggleSwitch.
 */
public abstract class SettingSwitchItemBinding extends ComponentHolder {
    public static final int DEFAULT_VALUE;
    public final SwitchMaterial toggleSwitch;
    public final TextView titleView;
    public Drawable icon;
    public SettingItemView.OnCheckChangedListener item;
    public String title;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingSwitchItemBinding(BindingComponent component, View view, SwitchMaterial toggleSwitch, TextView titleView) {
        super(component, view, 0);
        this.toggleSwitch = toggleSwitch;
        this.titleView = titleView;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setItem(SettingItemView.OnCheckChangedListener item);

    public abstract void setTitle(String title);
}
