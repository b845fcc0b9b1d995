/*
 * Exposes a top-level UnitEvent property backed by a read-only delegate. The static block builds
 * the property reference that getUnitEvent passes to the delegate. The delegate ignores that
 * reference and wraps Unit in a new Event on each read.
 */
package app.common2;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference0Impl;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

public final class UnitEventHolder {

    public static final KProperty<Object>[] PROPERTIES;

    public static final UnitEventDelegate unitEventDelegate;

    static {
        // The name and getter signature only describe the property for Kotlin reflection; the
        // delegate's result does not depend on them.
        PropertyReference0Impl reference = new PropertyReference0Impl(kotlin.jvm.internal.CallableReference.NO_RECEIVER, UnitEventHolder.class, "UnitEvent", "getUnitEvent()Lfi/velriria/mobile/common/Event;", 1);
        PROPERTIES = new KProperty[]{Reflection.property0(reference)};
        unitEventDelegate = UnitEventDelegate.INSTANCE;
    }

    public static final Event<Unit> getUnitEvent() {
        KProperty<Object> property = PROPERTIES[0];
        // A null receiver fits a top-level property, and the cast matches the delegate, which
        // returns an Event.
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
