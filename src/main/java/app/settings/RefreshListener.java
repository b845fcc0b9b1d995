/*
 * On a swipe-to-refresh gesture, asks the view model held by the settings binding to load again.
 * If the binding has no view model yet, the gesture is ignored.
 */
package app.settings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bindings.SettingsFragmentBinding;

import app.ui.lambdas.DiscoveryNotificationViewModel;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SettingsFragmentBinding fragment;

    public RefreshListener(SettingsFragmentBinding settingsFragmentBinding) {
        this.fragment = settingsFragmentBinding;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        DiscoveryNotificationViewModel discoveryNotificationViewModel = this.fragment.viewModel;
        if (discoveryNotificationViewModel != null) {
            discoveryNotificationViewModel.load();
        }
    }
}
