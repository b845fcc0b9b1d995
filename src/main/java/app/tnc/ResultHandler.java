/*
 * Function that casts its argument to errors.ErrorMessage and sets it on the held MutableLiveData.
 * setValue must run on the main thread, and any other argument type throws ClassCastException.
 */
package app.tnc;

import androidx.lifecycle.MutableLiveData;

import errors.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {
    public final MutableLiveData liveData;

    public ResultHandler(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        this.liveData.setValue((ErrorMessage) obj);
        return Unit.INSTANCE;
    }
}
