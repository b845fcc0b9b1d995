/*
 * Three behaviours chosen by kind. Kind 0 converts a Payment into ConfirmationData, keeping the
 * current returnId, applies it to the view model and returns it, so it doubles as the mapping step
 * used by MerchantInfoMapper2. Kind 1 builds and posts a system notification from a Message2, and
 * the default kind only sets k on a yc.b_2 when given an IOException.
 */
package app.checkout;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import app.payment6.ConfirmationData;
import fi.velriria.mobile.MainActivity;
import fi.eventbrokers.sporttipassimobile.R;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mappers.ConfirmationMapper;
import notification.Message2;
import payment.Payment;

public final class NotificationPublisher implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ NotificationPublisher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentConfirmationViewModel paymentConfirmationViewModel = (PaymentConfirmationViewModel) this.target;
                Payment payment = (Payment) obj;
                Intrinsics.checkNotNullParameter(payment, "payment");
                ConfirmationData confirmationData = paymentConfirmationViewModel.confirmationData.d();
                // The return id carries over from the confirmation already held, falling back to 0
                // when there is none.
                ConfirmationData updated = ConfirmationMapper.toConfirmationData(payment, confirmationData != null ? confirmationData.returnId : 0, false);
                paymentConfirmationViewModel.applyConfirmation(updated);
                return updated;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                Message2 message2 = (Message2) obj;
                int tabIndex = MainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(message2, "it");
                NotificationManager notificationManager = (NotificationManager) mainActivity.hostLazy.getValue();
                Intrinsics.checkNotNullParameter(notificationManager, "<this>");
                t5.j_2 builder = new t5.j_2(mainActivity, mainActivity.getString(R.string.default_notification_channel_id));
                builder.e = t5.j_2.b(String.valueOf(message2.title));
                String str = message2.body;
                // Body text is added as an expanded style only when present; without it the
                // notification shows just the title.
                if (str != null) {
                    t5.i_2 style = new t5.i_2();
                    style.b = t5.j_2.b(str);
                    builder.d(style);
                }
                Unit unit = Unit.INSTANCE;
                builder.t.icon = R.drawable.ic_velriria_logo_black;
                // Tapping the notification opens MainActivity with the message's deepLink in the
                // "deeplink" extra.
                builder.g = PendingIntent.getActivity(mainActivity, 0, new Intent(mainActivity, MainActivity.class).putExtra("deeplink", message2.deepLink), 201326592);
                builder.c(16, true);
                // The fixed id 0 means each posted message replaces the previous one still shown.
                notificationManager.notify(0, builder.a());
                return unit;
            default:
                yc.b_2 cache = (yc.b_2) this.target;
                IOException exception = (IOException) obj;
                // The exception itself is not inspected; any IOException just sets the flag.
                cache.k = true;
                return Unit.INSTANCE;
        }
    }
}
