/*
 * Checks whether this app can show notifications on its default channel, and builds the dialog
 * that points the user to system settings when it cannot.
 */
package app.livedata;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissions {
    public static final boolean areNotificationsEnabled(Context context) {
        NotificationManager systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean areNotificationsEnabled = systemService.areNotificationsEnabled();
        NotificationChannel notificationChannel = systemService.getNotificationChannel(context.getString(R.string.default_notification_channel_id));
        // Importance 0 is IMPORTANCE_NONE, a blocked channel. For example, with app notifications
        // on and the channel not yet created the result is true; with the channel blocked it is
        // false.
        return areNotificationsEnabled && (notificationChannel == null || notificationChannel.getImportance() != 0);
    }

    public static final AlertDialog createPermissionDialog(Context context, Function0<Unit> function0) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.permissions_notification_alert_title);
        builder.setMessage(R.string.permissions_notification_alert_content);
        // The negative button cancels the dialog, so function0 runs for it and for back or outside
        // taps. The settings button only dismisses, so function0 does not run for it.
        AlertDialog create = builder.setPositiveButton(R.string.permissions_notification_go_to_settings_button, new NotificationSettingsListener(context)).setNegativeButton(R.string.common_cancel, new DismissListener()).setOnCancelListener(new CancelListener(function0)).create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
