/*
 * Builds the Moshi polymorphic adapter factory for SecretRequestDto, which picks the subtype from
 * the JSON field type: pin gives PinSecret, ecp256 gives ECP256Secret and strong_auth gives
 * DalmeRiaSecret.
 */
package app.secrets;

import fi.velriria.mobile.data.secrets.SecretRequestDto;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SecretRequestTypeFactory implements Function0 {
    @Override
    public final Object invoke() {
        com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory factory = com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory.of(SecretRequestDto.class, "type");
        // Locale.ROOT keeps the labels stable: under a Turkish default locale, "PIN".toLowerCase()
        // would give pın with a dotless i, and no JSON label would match.
        Locale locale = Locale.ROOT;
        String strLowerCase = "PIN".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
        com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory withPin = factory.withSubtype(SecretRequestDto.PinSecret.class, strLowerCase);
        String strLowerCase2 = "ECP256".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(strLowerCase2, "toLowerCase(...)");
        com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory withEcp256 = withPin.withSubtype(SecretRequestDto.ECP256Secret.class, strLowerCase2);
        String strLowerCase3 = "STRONG_AUTH".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(strLowerCase3, "toLowerCase(...)");
        // No default subtype is set, so a type label outside these three makes Moshi throw
        // JsonDataException.
        return withEcp256.withSubtype(SecretRequestDto.DalmeRiaSecret.class, strLowerCase3);
    }
}
