/*
 * No-argument action whose branch is chosen by kind. Kind 0 builds a notification-permission
 * dialog for a SettingsFragment's context and passes it a SettingsRefreshAction of kind 0, which
 * rereads whether notifications are enabled. Any other kind logs a debug line and asks a
 * SearchViewModel to navigate home.
 */
package app.ui.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import fi.velriria.mobile.user.SettingsFragment;

import app.livedata.NotificationPermissions;

import app.globalsearch.SearchViewModel;

public final class SettingsInitAction implements Function0 {
    public final int kind;
    public final Object owner;

    public SettingsInitAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                // requireContext throws if the fragment is not attached to a context, so this
                // branch only works while it is attached.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return NotificationPermissions.createPermissionDialog(context, new SettingsRefreshAction(0, fragment));
            }
            default: {
                SearchViewModel searchViewModel = (SearchViewModel) this.owner;
                timber.log.Timber.d("GoBack from search");
                searchViewModel.navigateHome();
                return Unit.INSTANCE;
            }
        }
    }
}
