/*
 * Singleton navigation route for the PIN entry screen, registered by PinEntryNavigation and drawn
 * by PinEntryContent. Every PinEntryKey compares equal and shares one fixed hash, toString gives
 * PinEntry, and the serializer is built lazily by PinEntryKeyFactory.
 */
package app.backbutton;

import app.navigation.SecurityRoute;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class PinEntryKey implements SecurityRoute {

    public static final PinEntryKey INSTANCE = new PinEntryKey();

    public static final Lazy<kotlinx.serialization.KSerializer<Object>> serializerLazy;

    static {
        // PUBLICATION mode lets concurrent first readers each run the factory, but only one
        // serializer is kept.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PinEntryKeyFactory());
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : !(obj instanceof PinEntryKey) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1473270195;
    }

    public final kotlinx.serialization.KSerializer<PinEntryKey> serializer() {
        return (kotlinx.serialization.KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "PinEntry";
    }
}
