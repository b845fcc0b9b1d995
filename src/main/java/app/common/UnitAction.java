/*
 * A shared no-argument function that does nothing except return Unit.INSTANCE, for use wherever a
 * Function0<Unit> callback is required.
 */
package app.common;

import ah0.Unit;

import oh0.Function0;

import ph0.Lambda;

public final class UnitAction extends Lambda implements Function0<Unit> {
    public static final UnitAction INSTANCE = new UnitAction(0);

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public UnitAction(int arity) {
        super(arity);
    }
}
