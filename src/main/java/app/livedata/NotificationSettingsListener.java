/*
 * Button handler that opens the system notification settings screen for this app and then closes
 * the dialog.
 */
package app.livedata;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsListener implements DialogInterface.OnClickListener {
    public final Context context;

    public NotificationSettingsListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        // The package name and uid tell the settings screen which app to show.
        intent.putExtra("android.provider.extra.APP_PACKAGE", this.context.getApplicationInfo().packageName);
        intent.putExtra("app_uid", this.context.getApplicationInfo().uid);
        this.context.startActivity(intent);
        // Dismiss rather than cancel, so the dialog's cancel listener does not fire when the user
        // goes to settings.
        dialogInterface.dismiss();
    }
}
