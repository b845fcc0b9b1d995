/*
 * Function reference with no arguments. It calls goBack on its receiver, cast to
 * RemoveAccountViewModel, and returns Unit; RemoveAccountScreen creates it as the screen's back
 * callback.
 */
package app.removeaccount;

import functions.Function0;

import internal.FunctionReferenceBase;

import lang.Unit;

public final class GoBackFunction extends FunctionReferenceBase implements Function0 {
    public GoBackFunction(int i, Object obj, Class owner, String str, String str2, int i2) {
        super(i, obj, owner, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        ((RemoveAccountViewModel) this.receiver).goBack();
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
