/*
 * A bound function reference whose every call sets the receiver view model's cooldownFinishedEvent
 * to Unit, and setValue requires the main thread.
 */
package app.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnCooldownExpiredFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        ((MutableLiveData) ((OtpViewModel) this.receiver).cooldownFinishedEvent).setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * receiver must be an OtpViewModel, because invoke casts it.
     */
    public OnCooldownExpiredFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
          super(arity, receiver, owner, name, signature, flags);
       }
}
