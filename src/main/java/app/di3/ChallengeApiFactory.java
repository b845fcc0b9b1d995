/*
 * Kind 0 returns the ChallengeApi that b(...) yields on an on0.f0_2 obtained with the
 * "retrofit-default" parameters. Any other kind wraps a QrCodeRepository in a new
 * QrCodeRepositoryImpl. The kind comes from the constructor and never changes, so one instance
 * always yields the same type.
 */
package app.di3;

import challenge.api.ChallengeApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import qrcode.QrCodeRepository;
import qrcode.QrCodeRepositoryImpl;

public final class ChallengeApiFactory implements Function2<Object, Object, Object> {
    public final int $kind;

    public ChallengeApiFactory(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.$kind;
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        wm0.b_2 definitionParameters;
        switch (i) {
            case 0:
                definitionParameters = dw.i_2.b(scope, "$this$single", holder, "it", "retrofit-default");
                return ((on0.f0_2) scope.a(Reflection.getOrCreateKotlinClass(on0.f0_2.class), definitionParameters, null)).b(ChallengeApi.class);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(holder, "it");
                // Null checks here use the "$this$factory" label, unlike the "$this$single" label
                // handed to dw.i_2.b in the other branch.
                return new QrCodeRepositoryImpl((QrCodeRepository) scope.a(Reflection.getOrCreateKotlinClass(QrCodeRepository.class), null, null));
        }
    }
}
