/*
 * Each call builds a new z0_2 from the qualified name string of the PinUpdated success variant,
 * its shared INSTANCE and an empty annotation array.
 */
package app.compose;

import al0.z0_2;

import java.lang.annotation.Annotation;

public final class PinUpdatedEntryProvider implements oh0.a_2 {
    @Override
    public final Object invoke() {
        return new z0_2("fi.velriria.mobile.pin.v2.SecurityCoordinatorEntryKey.SuccessEntry.Variant.PinUpdated",
                SecurityCoordinatorEntryKey.SuccessEntry.SuccessVariant.PinUpdated.INSTANCE,
                new Annotation[0]);
    }
}
