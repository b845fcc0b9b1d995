/*
 * Rebuilds a container of notification setting rows from a view model's live options list and
 * sends each row's switch changes to one shared listener. Setters and the live data observer only
 * set dirty bits and request a rebind; executeBindings takes and clears those bits under the same
 * lock and then removes and reinflates every row.
 */
package userbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.settings.NotificationOptionListener;
import app.ui.lambdas.DiscoveryNotificationViewModel;
import fi.eventbrokers.sporttipassimobile.R;
import notification.NotificationOption;

/**
 * Binding of notification_settings_view (included by screen_settings): one notification setting
 * row for each of the view model's notification options; a switch change goes to
 * NotificationOptionListener. Dirty bit 0x1 is the options, 0x2 the view model, 0x4 a full
 * invalidate.
 */
public class NotificationSettingsViewBinding extends ViewDataBinding {
    public final LinearLayout optionsContainer;
    public final NotificationOptionListener optionCheckListener;
    public DiscoveryNotificationViewModel viewModel;
    /**
     * All bits start set, so the first binding pass rebuilds the rows even before any variable is
     * set.
     */
    private long dirtyFlags = -1L;

    public NotificationSettingsViewBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private NotificationSettingsViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1);
        this.optionsContainer = (LinearLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.optionsContainer.setTag(null);
        setRootTag(root);
        // One listener serves every row; each row passes it the updateOption value of its own
        // option.
        this.optionCheckListener = new NotificationOptionListener(this);
        invalidateAll();
    }

    public void setViewModel(DiscoveryNotificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (94 == variableId) {
            setViewModel((DiscoveryNotificationViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during a
            // pass sets fresh bits and brings another pass, instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        DiscoveryNotificationViewModel model = this.viewModel;
        if ((flags & 0x7L) != 0) {
            // Registering the live data under slot 0 makes later changes to the options list reach
            // onFieldChange; passing null when there is no model drops the old registration.
            updateLiveDataRegistration(0, model != null ? model.getNotificationOptions() : null);
            List<NotificationOption> options = model != null ? model.getNotificationOptions().getValue() : null;
            // For example, a list of three options gives three rows, and a null model or a null
            // list leaves the container empty.
            optionsContainer.removeAllViews();
            if (options != null) {
                LayoutInflater inflater = LayoutInflater.from(optionsContainer.getContext());
                for (NotificationOption option : options) {
                    NotificationSettingRowBinding row = DataBindingUtil.inflate(inflater, R.layout.notification_setting_row, optionsContainer, true);
                    row.setOption(option);
                    // The row is bound before its listener is attached, so any checked state its
                    // binding sets never reaches optionCheckListener.
                    row.executePendingBindings();
                    row.toggleSwitch.setOnCheckedChangeListener((button, checked) -> optionCheckListener.onOptionChecked(option.updateOption, checked));
                }
            }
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
