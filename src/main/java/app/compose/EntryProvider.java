package app.compose;

import al0.z0_2;

import java.lang.annotation.Annotation;

import l2.h4_2;

public final class EntryProvider implements oh0.a_2 {
    public final int kind;

    public EntryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields a descriptor for the RecoverPinWithDalmeRia variant. Any other kind
        // yields null.
        switch (this.kind) {
            case 0:
                // Pairs the fixed name with the singleton variant, with no annotations.
                return new z0_2("fi.velriria.mobile.pin.v2.SecurityCoordinatorEntryKey.InformationEntry.Variant.RecoverPinWithDalmeRia",
                        SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.RecoverPinWithDalmeRia.INSTANCE, new Annotation[0]);
            default: {
                // The static value is only read here; this provider yields null
                h4_2 value = x1.a0_2.a;
                return null;
            }
        }
    }
}
