package app.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l7.h0_2;

import ph0.j_2;

public final class OnCooldownExpiredFunction extends j_2 implements Function0 {
    /**
     * b must hold the OtpViewModel or the cast throws. Firing here matches the immediate path in
     * mapEventToStatus.
     */
    @Override
    public Object invoke() {
        ((h0_2) ((OtpViewModel) this.b).cooldownFinishedEvent).j(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public OnCooldownExpiredFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
          super(arity, receiver, owner, name, signature, flags);
       }
}
