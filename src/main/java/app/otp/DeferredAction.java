/*
 * Zero-argument action chosen by kind. Kind 0 sends the OtpViewModel home; any other kind ends a
 * CooldownController's countdown early and fires its finished event.
 */
package app.otp;

import android.os.CountDownTimer;

import app.countdown.CooldownController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((OtpViewModel) this.target).navigateHome();
                return Unit.INSTANCE;
            default:
                CooldownController controller = (CooldownController) this.target;
                CountDownTimer timer = controller.timer;
                if (timer != null) {
                    timer.cancel();
                }
                // The field is cleared after cancelling so the controller keeps no stopped timer.
                // finishedEvent fires even when no timer was running.
                controller.timer = null;
                controller.finishedEvent.f(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
