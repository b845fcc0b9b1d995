package app.common2;

import ah0.Unit;

import ph0.d0_2;
import ph0.s_2;

import sh0.ReadOnlyProperty;

import wh0.KProperty;

public final class UnitEventHolder {

    public static final KProperty<Object>[] PROPERTIES;

    public static final UnitEventDelegate unitEventDelegate;

    static {
        s_2 reference = new s_2(ph0.c.a_2.a, UnitEventHolder.class, "UnitEvent", "getUnitEvent()Lfi/velriria/mobile/common/Event;", 1);
        // PROPERTIES holds one entry, and getUnitEvent always reads index 0.
        PROPERTIES = new KProperty[]{d0_2.a.e(reference)};
        unitEventDelegate = UnitEventDelegate.INSTANCE;
    }

    /**
     * Each call builds a new Event wrapping Unit, so two reads never return the same instance.
     */
    public static final Event<Unit> getUnitEvent() {
        KProperty<Object> property = PROPERTIES[0];
        return (Event) unitEventDelegate.getValue(null, property);
    }

    // Hands out a new Event on every read.
    public static final class UnitEventDelegate<T, V> implements ReadOnlyProperty {

        public static final UnitEventDelegate INSTANCE = new UnitEventDelegate<>();

        @Override
        public final Object getValue(Object thisRef, KProperty property) {
            Unit unit = Unit.INSTANCE;
            KProperty<Object>[] properties = UnitEventHolder.PROPERTIES;
            return new Event<>(unit);
        }
    }
}
