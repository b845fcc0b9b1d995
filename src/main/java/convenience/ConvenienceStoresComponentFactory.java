/*
 * Plugs Japanese convenience-store payments into the generic component view-model factory. The
 * base class receives the ConvenienceStoresComponent class, the environment and the analytics
 * tracker. This subclass supplies the rest: the configuration, read from the checkout
 * configuration under "econtext_stores"; the component and its state; a new payment method object;
 * and the supported payment type strings shared by the component.
 */
package convenience;

import checkoutanalytics.AnalyticsTracker;

import checkoutcore.CheckoutConfiguration;
import checkoutcore.ComponentState;

import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.paymentmethod.ConvenienceStoresJPPaymentMethod;
import com.adyen.checkout.components.core.paymentmethod.EContextPaymentMethod;

import componentparams.ComponentParams;

import app.viewmodel4.ComponentViewModel;

import paymentcomponent.ComponentViewModelFactory;

import app.checkout.econtext.EContextPaymentComponent;

import java.util.List;

import kotlininternal.Intrinsics;

import app.calmetia.config.ListenerRegistrar;

import paymentconfig.PaymentConfiguration;

import paymentsession.PaymentSession;

import app.session.Environment;

import app.convenience.ConvenienceStoresComponent;
import app.convenience.ConvenienceStoresJPComponentState;
import app.convenience.ConvenienceStoresJPParcel;

public final class ConvenienceStoresComponentFactory extends ComponentViewModelFactory {
    @Override // paymentcomponent.ComponentViewModelFactory
    public final PaymentConfiguration createConfiguration(CheckoutConfiguration checkoutConfiguration) {
        Intrinsics.checkNotNullParameter(checkoutConfiguration, "checkoutConfiguration");
        // The "econtext_stores" entry is cast to ConvenienceStoresJPParcel, so an entry of another
        // type throws ClassCastException.
        return (ConvenienceStoresJPParcel) checkoutConfiguration.get("econtext_stores");
    }

    @Override // paymentcomponent.ComponentViewModelFactory
    public final ComponentViewModel createComponent(EContextPaymentComponent eContextPaymentComponent, PaymentSession paymentSession, ListenerRegistrar listenerRegistrar, ComponentParams componentParams) {
        return new ConvenienceStoresComponent(eContextPaymentComponent, paymentSession, listenerRegistrar, componentParams);
    }

    @Override // paymentcomponent.ComponentViewModelFactory
    public final ComponentState createComponentState(PaymentComponentData paymentComponentData, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(paymentComponentData, "data");
        // The data null check runs before the state is built, and both flags are passed through
        // unchanged.
        return new ConvenienceStoresJPComponentState(paymentComponentData, z, z2);
    }

    @Override // paymentcomponent.ComponentViewModelFactory
    public final EContextPaymentMethod getPaymentMethod() {
        // Each call returns a new object whose six leading arguments are all null.
        return new ConvenienceStoresJPPaymentMethod(null, null, null, null, null, null, 63, null);
    }

    @Override // paymentcomponent.ComponentViewModelFactory
    public final List<String> getSupportedPaymentMethodTypes() {
        // This returns the component's static list itself, so every call gets the same list
        // object.
        return ConvenienceStoresComponent.SUPPORTED_TYPES;
    }

    public ConvenienceStoresComponentFactory(Environment environment, AnalyticsTracker analyticsTracker) {
        super(ConvenienceStoresComponent.class, environment, analyticsTracker);
    }
}
