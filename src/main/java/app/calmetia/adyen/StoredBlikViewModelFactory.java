/*
 * Builds the view model for a stored BLIK method. The configuration lookup, session parameters,
 * default data source and payment session are derived exactly as in BlikViewModelFactory. The
 * difference is that the delegate is a ue.g_2 built from the stored method, and no order request
 * is involved. PaymentComponentFactory.b creates one of these for each request and hands it to
 * q_2.a.
 */
package app.calmetia.adyen;

import a40.h_2;

import android.app.Application;

import com.adyen.checkout.components.core.StoredPaymentMethod;

import java.util.Locale;
import java.util.Map;

import l7.u0_2;

import oh0.l_2;

import ph0.k_2;
import ph0.m;

import app.calmetia.config.ListenerRegistrar;

import tf.g_2;

import uf.p_2;
import uf.x_2;

import app.session.f_2;
import app.session.i_2;

public final class StoredBlikViewModelFactory extends m implements l_2 {
    public final Application application;
    public final g_2 config;
    public final PaymentComponentFactory factory;
    public final StoredPaymentMethod storedPaymentMethod;

    public StoredBlikViewModelFactory(g_2 checkoutConfiguration, PaymentComponentFactory paymentComponentFactory, Application application, StoredPaymentMethod storedPaymentMethod) {
        super(1);
        this.config = checkoutConfiguration;
        this.factory = paymentComponentFactory;
        this.application = application;
        this.storedPaymentMethod = storedPaymentMethod;
    }

    @Override
    public final Object invoke(Object $this$createViewModelFactory) {
        u0_2 savedStateHandle = (u0_2) $this$createViewModelFactory;
        k_2.h(savedStateHandle, "savedStateHandle");

        Application app = this.application;
        Locale locale = ig.a_2.a(app);
        i_2 environment = this.factory.paymentConfig;
        g_2 config = this.config;
        k_2.h(config, "<this>");
        re.c paymentDetails =
                (re.c) config.a("blik");

        f_2 sessionConfig = h_2.b(config, locale, environment, null).a;

        // Defaults to true unless the "blik" entry exists and its f is non-null. For example, f =
        // false gives false.
        zf.e_2 sessionParams =
                new zf.e_2(
                        sessionConfig,
                        paymentDetails == null
                                ? true
                                : paymentDetails.f != null
                                        ? paymentDetails.f :
                                                true
                );

        vf.c dataSource = this.factory.dataSource;
        // Without an injected data source, a default one is built around the stored method rather
        // than a new payment method.
        if (dataSource == null) {
            vf.d_2 eventSource = new vf.d_2(app, sessionParams, this.storedPaymentMethod);
            Map<String, String> mapping = fg.e_2.a_6;
            fg.f_2 payload = fg.e_2.a(sessionConfig.b);
            dataSource = new vf.g_2(
                    eventSource,
                    new vf.f_2(payload),
                    new vf.a_2());
        }

        x_2 analytics = new x_2();
        lk.x_2 savedState = new lk.x_2<>(savedStateHandle);
        // The argument order differs from ue.e_2 in BlikViewModelFactory; keep it matched to this
        // constructor when editing.
        ue.g_2 blikDelegate =
                new ue.g_2(
                        analytics,
                        sessionParams,
                        this.storedPaymentMethod,
                        dataSource,
                        savedState);
        // The session uses the first system locale, while sessionParams above used the locale from
        // ig.a_2.a.
        Locale systemLocale = app.getResources().getConfiguration().getLocales().get(0);
        k_2.e(systemLocale);
        f_2 sessionContext =
                h_2.b(
                        config, systemLocale, environment, null
                ).a;

        vd.g_2 paymentSession =
                new vd.g_2(
                        new uf.h_2(),
                        savedStateHandle,
                        config,
                        new zf.k_2(sessionContext),
                        new vd.a_2(environment)
                );

        // The registrar receives this paymentSession, so a listener set on it reaches the same
        // session the view model holds.
        return new re.a_2(
                blikDelegate,
                paymentSession,
                new ListenerRegistrar(paymentSession, blikDelegate),
                new p_2<>()
        );
    }
}
