/*
 * Builds the object serializer for PinEntryKey, which writes no fields and always decodes to
 * PinEntryKey.INSTANCE under a fixed serial name.
 */
package app.backbutton;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class PinEntryKeyFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new ObjectSerializer<>("fi.velriria.mobile.pin.v2.pin.PinCoordinatorEntryKey.PinEntry", PinEntryKey.INSTANCE, new Annotation[0]);
    }
}
