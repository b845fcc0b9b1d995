/*
 * Builds a PaymentRepositoryImpl on each invoke from an ApiCall and then a PreferencesApi, both
 * taken from the first argument after null checks under "$this$single" and "it".
 */
package app.di3;

import fi.velriria.mobile.data.core.api.ApiCall;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import brivetra.PaymentRepositoryImpl;
import brivetra.PreferencesApi;

public final class SettingsFactory implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object o, Object o1) {
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(holder, "it");
        // ApiCall comes first here, whereas the reminder and QR code data factories pass it
        // second.
        return new PaymentRepositoryImpl((ApiCall) scope.a(Reflection.getOrCreateKotlinClass(ApiCall.class), null, null),
                (PreferencesApi) scope.a(Reflection.getOrCreateKotlinClass(PreferencesApi.class), null, null));
    }
}
