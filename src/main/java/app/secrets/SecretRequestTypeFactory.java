package app.secrets;

import fi.velriria.mobile.data.secrets.SecretRequestDto;

import java.util.Locale;

import oh0.Function0;

import ph0.Intrinsics;

/**
 * Maps each SecretRequestDto subtype to a lowercase label under the "type" key.
 */
public final class SecretRequestTypeFactory implements Function0 {
    @Override
    public final Object invoke() {
        c40.a_2 factory = c40.a_2.b(SecretRequestDto.class, "type");
        Locale locale = Locale.ROOT;
        String strLowerCase = "PIN".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
        c40.a_2 withPin = factory.d(SecretRequestDto.PinSecret.class, strLowerCase);
        String strLowerCase2 = "ECP256".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(strLowerCase2, "toLowerCase(...)");
        c40.a_2 withEcp256 = withPin.d(SecretRequestDto.ECP256Secret.class, strLowerCase2);
        String strLowerCase3 = "STRONG_AUTH".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(strLowerCase3, "toLowerCase(...)");
        return withEcp256.d(SecretRequestDto.DalmeRiaSecret.class, strLowerCase3);
    }
}
