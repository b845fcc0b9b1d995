/*
 * Koin factory lambda that builds a PaymentConfirmationViewModel. It resolves the page loader
 * source, the confirmation use case, the auth analytic data storage and the analytics instance
 * from the given scope. It casts each one and passes them to the constructor in that order. The
 * parameters argument is ignored.
 */
package app.checkout;

import analytics.Analytics;

import app.paging.PageLoaderSource;

import authstorage.AuthAnalyticDataStorage;

import confirmation.PaymentConfirmationUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ConfirmationViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object scopeArgument, Object parameters) {
        Scope scope = (Scope) scopeArgument;
        // Each lookup passes a null qualifier and null parameters, so the scope must hold an
        // unqualified definition for each of the four types.
        Object pageLoaderSource = scope.get(Reflection.getOrCreateKotlinClass(PageLoaderSource.class), null, null);
        Object paymentConfirmationUseCase =
                scope.get(Reflection.getOrCreateKotlinClass(PaymentConfirmationUseCase.class), null, null);
        Object authAnalyticDataStorage =
                scope.get(Reflection.getOrCreateKotlinClass(AuthAnalyticDataStorage.class), null, null);
        Analytics analytics = (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        return new PaymentConfirmationViewModel(
                (PageLoaderSource) pageLoaderSource,
                (PaymentConfirmationUseCase) paymentConfirmationUseCase,
                (AuthAnalyticDataStorage) authAnalyticDataStorage,
                analytics);
    }
}
