/*
 * Applies a toggle of one notification option to the bound DiscoveryNotificationViewModel. When
 * the new value differs from the option's current enabled flag, it may first raise an event. It
 * then rebuilds the edited options list with the matching option's flag replaced, stores that
 * list, and publishes update parameters built from each option's updateOption.
 */
package app.settings;

import userbinding.NotificationSettingsViewBinding;

import app.common2.Event;

import app.ui.lambdas.DiscoveryNotificationViewModel;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import logging.AppLogger;

import notification.NotificationOption;
import notification.UpdateNotificationOption;
import notification.UpdateNotificationOptionsUseCase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationOptionListener {
    public final NotificationSettingsViewBinding viewModel;

    public NotificationOptionListener(NotificationSettingsViewBinding binding) {
        this.viewModel = binding;
    }

    public final void onOptionChecked(UpdateNotificationOption updatedNotificationOption, boolean z) {
        DiscoveryNotificationViewModel discoveryNotificationViewModel = this.viewModel.viewModel;
        // With no view model bound yet, the toggle is dropped, including the log line and the
        // parameter check.
        if (discoveryNotificationViewModel != null) {
            Intrinsics.checkNotNullParameter(updatedNotificationOption, "updatedNotificationOption");
            AppLogger.INSTANCE.log("notificationOptionChecked(" + updatedNotificationOption + ", " + z + ")");
            if (updatedNotificationOption.isEnabled != z) {
                // The event fires only when the option needs notifications and the allowed value
                // is exactly FALSE. A null value does not fire it, and the edit below goes ahead
                // either way.
                if (updatedNotificationOption.isNotificationsEnabled && Intrinsics.areEqual(discoveryNotificationViewModel.getNotificationsAllowed().getValue(), Boolean.FALSE)) {
                    discoveryNotificationViewModel.getMutableEvent().setValue(new Event<>(kotlin.Unit.INSTANCE));
                }
                Iterable pendingOptions = (Iterable) discoveryNotificationViewModel.getEditedOptions();
                // Presizes the list to the collection's size, or to 10 when the iterable is not a
                // Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pendingOptions, 10));
                Iterator it = pendingOptions.iterator();
                while (it.hasNext()) {
                    NotificationOption notificationOption = (NotificationOption) it.next();
                    // Each option with the same type gets the new flag. For example, toggling type
                    // B to true on [A off, B off] gives [A off, B on].
                    if (updatedNotificationOption.type.equals(notificationOption.type)) {
                        notificationOption = NotificationOption.withEnabled(notificationOption, z);
                    }
                    arrayList.add(notificationOption);
                }
                discoveryNotificationViewModel.setEditedOptions(arrayList);
                MutableLiveData resourceEvents = discoveryNotificationViewModel.getUpdateOptionsTrigger();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((NotificationOption) it2.next()).updateOption);
                }
                // Every option contributes its updateOption, changed or not, so the parameters
                // describe the full list. LiveData setValue must run on the main thread.
                resourceEvents.setValue(new UpdateNotificationOptionsUseCase.UpdateOptionsParams(arrayList2));
            }
        }
    }
}
