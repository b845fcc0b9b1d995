/*
 * Copies each check change of a SettingItemView into the view model's tracking-enabled value. The
 * view model is read from the settings binding at the moment of the change, and if the binding has
 * none yet, the change is dropped and nothing is stored.
 */
package app.settings;

import app.bindings.SettingsFragmentBinding;

import app.ui.lambdas.DiscoveryNotificationViewModel;

import fi.velriria.mobile.user.settings.SettingItemView;

public final class SettingToggleListener implements SettingItemView.OnCheckChangedListener {
    public final SettingsFragmentBinding fragment;

    public SettingToggleListener(SettingsFragmentBinding settingsFragmentBinding) {
        this.fragment = settingsFragmentBinding;
    }

    @Override // fi.velriria.mobile.user.settings.SettingItemView.OnCheckChangedListener
    public final void onCheckChanged(boolean z) {
        DiscoveryNotificationViewModel discoveryNotificationViewModel = this.fragment.viewModel;
        if (discoveryNotificationViewModel != null) {
            discoveryNotificationViewModel.getTrackingEnabled().setValue(z);
        }
    }
}
