package app.otp;

import app.map.StampedFlag;

import fi.velriria.mobile.merchantinfo.MerchantInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l7.h0_2;
import l7.k0_2;

/**
 * With kind 0, the input is ignored and j is called with null on the target. Any other kind stores
 * the given StampedFlag as the fragment's mapStateHolder.
 */
public final class ValueSetterAction implements Function1 {
    public final int kind;
    public final Object target;

    public ValueSetterAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                k0_2 mediatorState = (k0_2) this.target;
                // The cast still rejects any input that is not Unit, even though the value is
                // unused.
                Unit unit = (Unit) input;
                ((h0_2) mediatorState).j(null);
                return Unit.INSTANCE;
            default:
                ((MerchantInfoFragment) this.target).mapStateHolder = (StampedFlag) input;
                return Unit.INSTANCE;
        }
    }
}
