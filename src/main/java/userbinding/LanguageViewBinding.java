/*
 * Construction maps two views, clears their tags, tags the root and invalidates, so the first
 * executeBindings sets the click listener. The listener reads viewModel at click time, not at bind
 * time, so a later setViewModel works without re-registering it, and a click with no view model
 * does nothing. setVariable accepts only id 94, which it routes to setViewModel.
 */
package userbinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.NavCommandFactory;
import app.ui.lambdas.DiscoveryNotificationViewModel;
import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of language_view, the settings row that opens the language screen through the settings
 * view model. Dirty bit 0x1 is the view model, 0x2 a full invalidate.
 */
public class LanguageViewBinding extends ViewDataBinding {
    public final TextView languageButton;
    public DiscoveryNotificationViewModel viewModel;
    /**
     * Starting at -1 (all bits set) makes hasPendingBindings true before the first bind; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public LanguageViewBinding(DataBindingComponent component, View root) {
        // Two views are mapped: index 0 is the root, index 1 the language button.
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private LanguageViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.languageButton = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.languageButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(DiscoveryNotificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only the full-invalidate bit installs the listener; a view model change (0x1) skips this
        // because the lambda reads the current field when clicked.
        if ((flags & 0x2L) != 0) {
            languageButton.setOnClickListener(v -> {
                DiscoveryNotificationViewModel model = this.viewModel;
                if (model != null) {
                    model.navigate(NavCommandFactory.createDirections(R.id.settings_to_language));
                }
            });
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
