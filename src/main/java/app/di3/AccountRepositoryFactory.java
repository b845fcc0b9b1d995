/*
 * Builds a new QrCodeDataRepository on each invoke. After both arguments pass Kotlin's null
 * checks, the first argument's a(...) is called with the Kotlin class of QrCodeApi and then of
 * ApiCall. The cast results become the constructor's first and second arguments.
 */
package app.di3;

import app.payments.model.QrCodeApi;
import app.payments.model.QrCodeDataRepository;
import fi.velriria.mobile.data.core.api.ApiCall;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AccountRepositoryFactory implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object o, Object o1) {
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(holder, "it");
        return new QrCodeDataRepository((QrCodeApi) scope.a(Reflection.getOrCreateKotlinClass(QrCodeApi.class), null, null),
                (ApiCall) scope.a(Reflection.getOrCreateKotlinClass(ApiCall.class), null, null));
    }
}
