/*
 * Same shape as the DalmeRiaAndPinEnabled provider, but for the DalmeRiaEnabled variant: each call
 * builds a fresh z0_2 from the name string, the singleton and no annotations.
 */
package app.compose;

import al0.z0_2;

import java.lang.annotation.Annotation;

/* Creates the serializer for the DalmeRiaEnabled success variant. */
public final class DalmeRiaEnabledKeyProvider implements oh0.a_2 {
    @Override
    public final Object invoke() {
        return new z0_2<>("fi.velriria.mobile.pin.v2.SecurityCoordinatorEntryKey.SuccessEntry.Variant.DalmeRiaEnabled",
                SecurityCoordinatorEntryKey.SuccessEntry.Variant.DalmeRiaEnabled.INSTANCE, new Annotation[0]);
    }
}
