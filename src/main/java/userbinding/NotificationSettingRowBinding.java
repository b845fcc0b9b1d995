/*
 * setOption stores the option and marks it dirty, and executeBindings copies its label,
 * description and enabled state into the views when either dirty bit is set. Construction maps
 * four views (root, label, description, switch), clears their tags, tags the root and invalidates,
 * so the first pass binds whatever option has been set by then. setVariable accepts no id, so the
 * option is set only through setOption.
 */
package userbinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import notification.NotificationOption;

/**
 * Binding of notification_setting_row, one notification option: its label, description and
 * switch. Dirty bit 0x1 is the option, 0x2 a full invalidate.
 */
public class NotificationSettingRowBinding extends ViewDataBinding {
    public final TextView label;
    public final TextView description;
    public final SwitchMaterial toggleSwitch;
    public NotificationOption option;
    /**
     * Starting at -1 (all bits set) makes hasPendingBindings true before the first bind; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public NotificationSettingRowBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private NotificationSettingRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.label = (TextView) bindings[1];
        this.description = (TextView) bindings[2];
        this.toggleSwitch = (SwitchMaterial) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.label.setTag(null);
        this.description.setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setOption(NotificationOption option) {
        this.option = option;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once into a local so the null check and all writes use one option. With no option
        // set, the pass still clears the flags and leaves the views as they are; a later setOption
        // marks them dirty again.
        NotificationOption option = this.option;
        if ((flags & 0x3L) != 0 && option != null) {
            label.setText(option.label);
            description.setText(option.description);
            // A null description hides its text view; any non-null text, even an empty one, keeps
            // it visible.
            description.setVisibility(option.description == null ? View.GONE : View.VISIBLE);
            toggleSwitch.setChecked(option.isEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
