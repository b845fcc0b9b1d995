/*
 * Builds the payment component view model from a saved-state handle, using the configuration,
 * factory, application, payment method and order request captured at construction. It derives the
 * component configuration and two checkout sessions, picks an analytics tracker, and assembles an
 * xg.b_2 component that can create states through the factory. It also assembles a vd.g_2 payment
 * session. The result comes from the factory's createComponent, so each concrete factory decides
 * the final component type.
 */
package paymentcomponent;

import a40.h_2;

import android.app.Application;

import com.adyen.checkout.components.core.OrderRequest;
import com.adyen.checkout.components.core.PaymentMethod;

import java.util.Locale;

import l7.u0_2;

import oh0.l_2;

import ph0.k_2;
import ph0.m;

import tf.g_2;

import uf.p_2;
import uf.x_2;

import app.session.e_2;
import app.session.f_2;
import app.session.i_2;

public final class ComponentViewModelInitializer extends m implements l_2 {
    public final g_2 checkoutConfiguration;
    public final ComponentViewModelFactory componentViewModelFactory;
    public final Application application;
    public final PaymentMethod paymentMethod;
    public final OrderRequest orderRequest;

    public ComponentViewModelInitializer(
            g_2 checkoutConfiguration, ComponentViewModelFactory componentViewModelFactory,
            Application application, PaymentMethod paymentMethod, OrderRequest orderRequest) {
        super(1);
        this.checkoutConfiguration = checkoutConfiguration;
        this.componentViewModelFactory = componentViewModelFactory;
        this.application = application;
        this.paymentMethod = paymentMethod;
        this.orderRequest = orderRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        u0_2 savedStateHandle = (u0_2) obj;
        k_2.h(savedStateHandle, "savedStateHandle");
        ComponentViewModelFactory componentViewModelFactory = this.componentViewModelFactory;
        componentViewModelFactory.noopTracker.getClass();
        Application application = this.application;
        // This Locale feeds the first session. The second session below uses the first resource
        // locale instead.
        Locale locale = ig.a_2.a(application);
        i_2 componentParams = componentViewModelFactory.componentParams;
        g_2 checkoutConfiguration = this.checkoutConfiguration;
        uf.k_2 configuration = componentViewModelFactory.createConfiguration(checkoutConfiguration);
        f_2 checkoutSession = h_2.b(checkoutConfiguration, locale, componentParams, null).a;
        if (configuration == null) {
            configuration = null;
        }
        Boolean configuredFlag;
        boolean flag;
        // Uses configuration.a() when a configuration exists and that call returns non-null, and
        // otherwise defaults to true. Example: with no configuration, flag is true.
        if (configuration != null && (configuredFlag = configuration.a()) != null) {
            flag = configuredFlag;
        } else {
            flag = true;
        }
        e_2 billingAddress = new e_2(checkoutSession, flag);
        vf.c customTracker = componentViewModelFactory.componentStorage;
        // A non-null componentStorage from the factory takes priority. Only without it is a
        // composite tracker of three vf parts built.
        vf.c analyticsTracker = customTracker != null
                ? customTracker : new vf.g_2(
                        new vf.d_2(application, billingAddress, this.paymentMethod),
                        new vf.f_2(fg.e_2.a(checkoutSession.b)),
                        new vf.a_2());
        // The last argument is a bound reference to the factory's createComponentState with arity
        // 3, matching its data, input-valid and ready parameters.
        xg.b_2 component = new xg.b_2<>(new x_2(),
                billingAddress, this.paymentMethod, this.orderRequest, analyticsTracker,
                new lk.x_2<>(savedStateHandle), new ro.h_2(1, componentViewModelFactory),
                // componentViewModelFactory::createComponentState
                new CreateComponentStateReference(3, componentViewModelFactory, ComponentViewModelFactory.class,
                        "createComponentState",
                        "createComponentState(Lcom/adyen/checkout/components/core/PaymentComponentData;ZZ)Lcom/adyen/checkout/components/core/PaymentComponentState;",
                        0));
        // First entry of the application's resource locale list. It is used only for the session
        // behind the payment session repository.
        Locale firstLocale = application.getResources().getConfiguration().getLocales().get(0);
        k_2.e(firstLocale);
        f_2 checkoutSession2 = h_2.b(checkoutConfiguration, firstLocale, componentParams, null).a;
        zf.k_2 paymentSessionRepository = new zf.k_2(checkoutSession2);
        uf.h_2 googlePayFactory = new uf.h_2();
        vd.a_2 paymentSessionPrefsRepository = new vd.a_2(componentParams);
        vd.g_2 paymentSession = new vd.g_2(
                googlePayFactory, savedStateHandle, checkoutConfiguration,
                paymentSessionRepository, paymentSessionPrefsRepository
        );

        // td.c receives both the payment session and the component, so the two objects built above
        // are linked before the factory sees them.
        return componentViewModelFactory.createComponent(
                component, paymentSession, new td.c(paymentSession, component), new p_2<>()
        );
    }
}
