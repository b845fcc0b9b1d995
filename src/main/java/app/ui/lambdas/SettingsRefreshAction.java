/*
 * No-argument action chosen by kind. Kind 0 reads whether notifications are enabled for a
 * SettingsFragment's context and writes the result into its view model's notificationsAllowed
 * value. Any other kind asks a SearchViewModel to navigate home, without the logging
 * SettingsInitAction does.
 */
package app.ui.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import fi.velriria.mobile.user.SettingsFragment;

import app.livedata.NotificationPermissions;

import app.globalsearch.SearchViewModel;

public final class SettingsRefreshAction implements Function0 {
    public final int kind;
    public final Object owner;

    public SettingsRefreshAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                DiscoveryNotificationViewModel viewModel = fragment.provideViewModel();
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The setting is read from the system on each call rather than cached, so every
                // invocation reflects the current state.
                boolean enabled = NotificationPermissions.areNotificationsEnabled(context);
                viewModel.getNotificationsAllowed().setValue(enabled);
                return Unit.INSTANCE;
            }
            default:
                ((SearchViewModel) this.owner).navigateHome();
                return Unit.INSTANCE;
        }
    }
}
