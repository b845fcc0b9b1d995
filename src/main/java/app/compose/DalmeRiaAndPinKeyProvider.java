/*
 * Each call returns a new z0_2 built from the qualified name string of the DalmeRiaAndPinEnabled
 * success variant, that variant's single instance and an empty annotation array.
 */
package app.compose;

import al0.z0_2;

import java.lang.annotation.Annotation;

/* Creates the serializer for the DalmeRiaAndPinEnabled success variant. */
public final class DalmeRiaAndPinKeyProvider implements oh0.a_2 {
    @Override
    public final Object invoke() {
        return new z0_2<>("fi.velriria.mobile.pin.v2.SecurityCoordinatorEntryKey.SuccessEntry.Variant.DalmeRiaAndPinEnabled",
                SecurityCoordinatorEntryKey.SuccessEntry.Variant.DalmeRiaAndPinEnabled.INSTANCE, new Annotation[0]);
    }
}
