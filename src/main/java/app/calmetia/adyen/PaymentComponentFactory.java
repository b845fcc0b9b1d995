/*
 * Creates and binds BLIK view models: c handles a new payment method and b handles a stored one.
 * Both first check that the method type is listed in re.a_2.h. They then build a provider from the
 * owner's view model store and a factory that captures this object, and fetch a re.a_2 under a
 * key. Finally they attach an observer for the lifecycle owner and return the view model. The
 * method a delegates to the shared helper in xf.b_2.a_2, passing null for the last two arguments.
 */
package app.calmetia.adyen;

import app.utils.p_2;
import app.utils.q_2;

import android.app.Application;

import androidx.fragment.app.q0_2;
import androidx.fragment.app.t_2;

import app.collections.z_2;

import com.adyen.checkout.components.core.OrderRequest;
import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.components.core.StoredPaymentMethod;
import com.adyen.checkout.dropin.internal.ui.h_2;

import ir.w_2;

import l7.b0_2;
import l7.n1_2;

import viewmodel.f_2;

import ph0.k_2;

import tf.g_2;
import tf.j_2;

import uf.r_2;

import app.session.i_2;

public final class PaymentComponentFactory implements xf.b_2<re.a_2, re.c, re.b_2, j_2<re.b_2>>, xf.c<re.a_2, re.c, re.b_2, j_2<re.b_2>> {
    /**
     * Both view model factories read this on each invoke; null makes them build a default data
     * source.
     */
    public final vf.c dataSource;
    /**
     * Environment passed to h_2.b and vd.a_2 by the view model factories; it is null when mask bit
     * 1 is set.
     */
    public final i_2 paymentConfig;

    // Each set bit in mask leaves the matching argument at its default of null.
    public PaymentComponentFactory(i_2 environment, vf.c dataSource, int mask) {

        // Example: mask 0 keeps both arguments, mask 2 keeps environment but stores a null data
        // source, and mask 3 nulls both. Bits other than 1 and 2 have no effect.
        i_2 env =
                (mask & 1) != 0
                        ? null
                        : environment;
        vf.c tracker =
                (mask & 2) != 0
                        ? null
                        : dataSource;

        this.paymentConfig = env;
        this.dataSource = tracker;
    }
    @Override
    public final r_2 a(h_2 fragment, PaymentMethod paymentMethod, g_2 checkoutConfiguration, j_2<re.b_2> componentCallback) {
        return (re.a_2)
                xf.b_2.a_2.a(
                        this,
                        fragment,
                        paymentMethod,
                        checkoutConfiguration,
                        componentCallback,
                        null,
                        null
                );
    }

    @Override
    public final r_2 b(h_2 componentDialogFragment, h_2 fragment, b0_2 lifecycleOwner, StoredPaymentMethod storedPaymentMethod, g_2 checkoutConfiguration, Application application, j_2<re.b_2> componentCallback, String key) {
        k_2.h(storedPaymentMethod, "storedPaymentMethod");
        k_2.h(checkoutConfiguration, "checkoutConfiguration");
        k_2.h(componentCallback, "componentCallback");
        // The type must appear in re.a_2.h. Otherwise eg.c is thrown, with the type appended to
        // the message, before any factory or view model is created.
        if (!z_2.E((Iterable) re.a_2.h, storedPaymentMethod.getType())) {
            throw new eg.c(w_2.b("Unsupported payment method ", storedPaymentMethod.getType()), 0);
        }

        // In the stored flow the factory is built on the dialog fragment, while the store and the
        // default extras come from the separate fragment argument.
        p_2 providerFactory = q_2.a(componentDialogFragment, new StoredBlikViewModelFactory(checkoutConfiguration, this, application, storedPaymentMethod));
        n1_2 store = fragment.getViewModelStore();
        o7.a_2 extras = fragment.getDefaultViewModelCreationExtras();
        k_2.h(store, "store");
        k_2.h(extras, "defaultCreationExtras");

        f_2 provider =
                new f_2(store, providerFactory, extras);


        re.a_2 vm;

        // With no explicit key, the key is the AndroidX default prefix plus the class name from
        // s(). A null name, as for local or anonymous classes, is rejected.
        if (key == null) {

            wh0.d_2 cls = com.google.gson.internal.a_2.m(re.a_2.class);
            StringBuilder keyBuilder = new StringBuilder();
            String className = cls.s();

            if (className != null) {
                keyBuilder.append(className);
                String defaultKey = keyBuilder.toString();

                vm =
                    (re.a_2) provider.a(
                                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + defaultKey,
                                        cls
                    );
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        } else {

            vm =
                (re.a_2) provider.a(
                            key, com.google.gson.internal.a_2.m(re.a_2.class)
            );
        }

        // Every call to b registers a fresh ComponentBinder on the returned view model for the
        // given lifecycle owner.
        vm
        .f0(
                lifecycleOwner,
                new ComponentBinder(vm, componentCallback)
        );


        return vm;
    }

    @Override
    public final r_2 c(t_2 savedStateRegistryOwner, t_2 viewModelStoreOwner, b0_2 lifecycleOwner, PaymentMethod paymentMethod, g_2 checkoutConfiguration, Application application, j_2<re.b_2> componentCallback, OrderRequest orderRequest, String key) {
        k_2.h(savedStateRegistryOwner, "savedStateRegistryOwner");
        k_2.h(viewModelStoreOwner, "viewModelStoreOwner");
        k_2.h(paymentMethod, "paymentMethod");
        k_2.h(checkoutConfiguration, "checkoutConfiguration");
        k_2.h(componentCallback, "componentCallback");
        // Same type check as in b, applied to the new payment method's type.
        if (!z_2.E((Iterable) re.a_2.h, paymentMethod.getType())) {
            throw new eg.c(w_2.b("Unsupported payment method ", paymentMethod.getType()), 0);
        }

        // Unlike b, the saved-state owner and the store owner are separate arguments here, and the
        // order request is passed through to BlikViewModelFactory.
        p_2 providerFactory = q_2.a(savedStateRegistryOwner, new BlikViewModelFactory(checkoutConfiguration, this, application, paymentMethod, orderRequest));
        n1_2 store = viewModelStoreOwner.getViewModelStore();
        // The default extras are derived from the store owner through q0_2.b rather than read from
        // a fragment as in b.
        o7.a_2 extras = q0_2.b(viewModelStoreOwner, store, "store", "defaultCreationExtras");


        f_2 provider =
                new f_2(store, providerFactory, extras);

        re.a_2 vm;

        // Same key rule as in b: the default prefix plus the class name when key is null, and the
        // given key otherwise.
        if (key == null) {

            wh0.d_2 cls = com.google.gson.internal.a_2.m(re.a_2.class);

            StringBuilder viewModelKey = new StringBuilder();

            String s = cls.s();

            if (s != null) {

                viewModelKey.append(s);

                String viewModelCacheKey = viewModelKey.toString();

                vm =

                        (re.a_2)
                                provider.a(
                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelCacheKey,
                                                cls
                                );

            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        } else {
            vm =
                    (re.a_2) provider.a(
                                    key, com.google.gson.internal.a_2.m(re.a_2.class)
                    );
        }

        // The new-payment flow observes with ComponentEventObserver, passing 0, instead of the
        // ComponentBinder that b uses.
        vm
            .f0(
                    lifecycleOwner,
                    new ComponentEventObserver(vm, 0, componentCallback)
            );


        return vm;
    }
}
