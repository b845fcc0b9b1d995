/*
 * Function1 chosen by kind. Kind 0 clears the target MediatorLiveData to null whenever an event
 * arrives; any other kind passes the StampedFlag to MerchantInfoFragment.setMapStateHolder.
 */
package app.otp;

import app.map.StampedFlag;

import fi.velriria.mobile.merchantinfo.MerchantInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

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
                MediatorLiveData mediatorState = (MediatorLiveData) this.target;
                // Only the event's arrival matters: the Unit is cast and then ignored, so a
                // non-Unit value would fail the cast.
                Unit unit = (Unit) input;
                mediatorState.setValue(null);
                return Unit.INSTANCE;
            default:
                ((MerchantInfoFragment) this.target).setMapStateHolder((StampedFlag) input);
                return Unit.INSTANCE;
        }
    }
}
