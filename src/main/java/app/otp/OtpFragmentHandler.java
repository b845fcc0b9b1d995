package app.otp;

import errors.ErrorMessage;

import fi.velriria.mobile.otp.v2.OneTimePasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t1.a1_2;
import t1.z_2;

/**
 * Case 0 clears the OTP inputs when an error is set; the other case returns
 * the index of the given item, or -1 when it is not found.
 */
public final class OtpFragmentHandler implements Function1 {

    public final int type;
    public final Object target;
    public OtpFragmentHandler(int type, Object obj){
        this.type = type;
        this.target = obj;
    }


    @Override
    public Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    OneTimePasswordFragment fragment = (OneTimePasswordFragment) this.target;
                    // A null error leaves the inputs as typed; any non-null error clears them.
                    if ((ErrorMessage) obj == null) {
                        return Unit.INSTANCE;
                    }
                    fragment.clearOtpInputs();
                    return Unit.INSTANCE;
                }
            default:
                // Linear search by equals that returns the first match, so duplicates report the
                // lowest index; -1 when nothing matches.
                z_2 items = ((a1_2) this.target).o.invoke();
                int size = items.e();
                for (int i = 0; i < size; i++) {
                    if (items.f(i).equals(obj)) {
                        return i;
                    }
                }
                return -1;
        }

    }
}
