/*
 * Koin definition function with two bindings chosen by kind. Kind 0 creates QRCodeSiteDataService
 * from the Retrofit instance qualified as retrofit-default. Any other kind builds a new
 * QrCodeInteractor from the scope's QrCodeRepository and QrCodeMapper. Each dependency is fetched
 * from the scope on every invoke call, with no qualifier except the Retrofit lookup.
 */
package app.di3;

import app.qr.QRCodeSiteDataService;
import di.QualifierFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import qrcode.QrCodeInteractor;
import qrcode.QrCodeRepository;
import qrmapper.QrCodeMapper;
import retrofit2.Retrofit;

public final class ConfigApiDefinition implements Function2<Scope, ParametersHolder, Object> {
    // Selects which of the two definitions this instance provides.
    public final int kind;

    /**
     * Values other than 0 all lead to the QrCodeInteractor branch.
     */
    public ConfigApiDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder it) {
        switch (this.kind) {
            case 0:
                // The service interface is proxied by the retrofit-default instance, so its base
                // URL and client come from that qualified binding.
                return (QRCodeSiteDataService) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierFactory.create(scope, "$this$single", it, "it", "retrofit-default"), null)).create(QRCodeSiteDataService.class);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Arguments go in constructor order, repository first and mapper second, both
                // resolved unqualified; if either binding is missing, resolution throws before the
                // interactor is created.
                return new QrCodeInteractor((QrCodeRepository) scope.get(Reflection.getOrCreateKotlinClass(QrCodeRepository.class), null, null), (QrCodeMapper) scope.get(Reflection.getOrCreateKotlinClass(QrCodeMapper.class), null, null));
        }
    }
}
