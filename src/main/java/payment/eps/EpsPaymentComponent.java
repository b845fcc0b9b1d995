/*
 * Factory for EPS payment components that binds EpsComponent to BasePaymentMethodFactory. Its
 * overrides supply the component itself, its configuration read from the checkout configuration,
 * the supported payment types, and a state object wrapping payment data with validity and
 * readiness flags. They also supply a new EPS payment method built with null leading arguments.
 */
package payment.eps;

import analytics.AnalyticsTracker;

import app.calmetia.config.ListenerRegistrar;

import app.session.Environment;

import callback.ComponentCallback;

import checkout.CheckoutConfiguration;
import checkout.ComponentState;

import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.paymentmethod.EPSPaymentMethod;
import com.adyen.checkout.components.core.paymentmethod.IssuerListPaymentMethod;

import components.ComponentInstance;

import configuration.ComponentConfig;

import context.ComponentContext;

import eps.EpsComponent;
import eps.EpsComponentData;
import eps.EpsConfiguration;

import factory.BasePaymentMethodFactory;

import internal.Intrinsics;

import java.util.List;

import sessions.PaymentSession;

public final class EpsPaymentComponent extends BasePaymentMethodFactory {
    public EpsPaymentComponent(Environment appEnvironment, AnalyticsTracker analyticsTracker) {
        super(EpsComponent.class, appEnvironment, analyticsTracker, 16);
    }

    @Override
    public final ComponentInstance createComponent(ComponentContext componentContext, PaymentSession paymentSession, ListenerRegistrar checkoutConfig, ComponentCallback provider) {
        return new EpsComponent(componentContext, paymentSession, checkoutConfig, provider);
    }

    @Override
    public final ComponentConfig createConfiguration(CheckoutConfiguration checkoutConfiguration) {
        Intrinsics.checkNotNullParameter(checkoutConfiguration, "checkoutConfiguration");
        // The EPS settings are looked up under the key "eps" and cast to EpsConfiguration, so an
        // entry of another type fails with ClassCastException.
        return (EpsConfiguration) checkoutConfiguration.get("eps");
    }

    @Override
    public final List<String> getSupportedTypes() {
        return EpsComponent.SUPPORTED_TYPES;
    }

    @Override
    public final ComponentState createComponentState(PaymentComponentData data, boolean isInputValid, boolean isReady) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The data must be non-null; the validity and readiness flags are passed to
        // EpsComponentData exactly as given.
        return new EpsComponentData(data, isInputValid, isReady);
    }

    @Override
    public final IssuerListPaymentMethod createPaymentMethod() {
        return new EPSPaymentMethod(null, null, null, 7, null);
    }
}
