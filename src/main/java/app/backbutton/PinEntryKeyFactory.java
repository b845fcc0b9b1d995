package app.backbutton;

import al0.z0_2;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class PinEntryKeyFactory implements Function0 {

    @Override
    public final Object invoke() {
        // Called through PinEntryKey.serializerLazy to build the serializer for the singleton key.
        return new z0_2("fi.velriria.mobile.pin.v2.pin.PinCoordinatorEntryKey.PinEntry", PinEntryKey.INSTANCE, new Annotation[0]);
    }
}
