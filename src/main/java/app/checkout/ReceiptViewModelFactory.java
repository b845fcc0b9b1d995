/*
 * Koin factory lambda that resolves the unqualified Analytics instance from the scope and builds a
 * new ReceiptViewModel with it; the parameters argument is ignored.
 */
package app.checkout;

import analytics.Analytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ReceiptViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object scopeArgument, Object parameters) {
        Scope scope = (Scope) scopeArgument;
        Analytics analytics = (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        return new ReceiptViewModel(analytics);
    }
}
