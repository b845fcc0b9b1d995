/*
 * Abstract factory that builds a payment component as a view model and links its state to a
 * caller's callback. Method c checks the payment method type against
 * getSupportedPaymentMethodTypes and builds a view model factory around
 * ComponentViewModelInitializer, which calls back into createConfiguration, createComponent and
 * createComponentState. It then fetches or creates the view model under a key and registers
 * StateForwarder on two of its streams. Subclasses supply the payment method, the supported types
 * and the three creation methods, and the initializer reads the constructor's fields.
 */
package paymentcomponent;

import app.utils.q_2;

import android.app.Application;

import androidx.fragment.app.q0_2;
import androidx.fragment.app.t_2;

import app.collections.z_2;

import com.adyen.checkout.components.core.OrderRequest;
import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.components.core.paymentmethod.EContextPaymentMethod;
import com.adyen.checkout.dropin.internal.ui.h_2;

import d3.p0_2;

import ir.w_2;

import java.util.List;

import l7.b0_2;
import l7.j1_2;
import l7.k1_2;
import l7.n1_2;

import viewmodel.f_2;

import ph0.k_2;

import tf.g_2;
import tf.j_2;
import tf.m;

import uf.p_2;
import uf.r_2;

import app.session.i_2;

public abstract class ComponentViewModelFactory<ComponentT extends vg.a_2<PaymentMethodT, ComponentStateT>, ConfigurationT extends mi.b_2, PaymentMethodT extends EContextPaymentMethod, ComponentStateT extends m<PaymentMethodT>>
        implements xf.b_2<ComponentT, ConfigurationT, ComponentStateT, j_2<ComponentStateT>> {
    /**
     * Serves as the model class when looking up the view model and is the source of the default
     * key.
     */
    public final Class<ComponentT> componentClass;
    public final i_2 componentParams;
    /**
     * When non-null, ComponentViewModelInitializer uses it as the analytics tracker instead of
     * building its own composite tracker.
     */
    public final vf.c componentStorage;
    public final ig.a_2 noopTracker;

    public abstract ConfigurationT createConfiguration(g_2 checkoutConfiguration);

    public abstract vg.a_2 createComponent(xg.b_2 paymentComponent, vd.g_2 paymentSession, td.c listenerRegistrar, p_2 stateHandler);

    public abstract ComponentStateT createComponentState(PaymentComponentData<PaymentMethodT> componentData, boolean isInputValid, boolean isReady);

    public ComponentViewModelFactory(Class componentClass, i_2 componentParams, vf.c componentStorage) {
        ig.a_2 noopTracker = new ig.a_2();
        this.componentClass = componentClass;
        this.componentParams = componentParams;
        this.componentStorage = componentStorage;
        this.noopTracker = noopTracker;
    }

    /**
     * Throws on every call, so instances come only from the three-argument constructor.
     */
    public ComponentViewModelFactory() {
        throw null;
    }

    @Override
    public final r_2 a(h_2 owner, PaymentMethod paymentMethod, g_2 checkoutConfiguration, j_2 componentCallback) {
        // Delegates to xf.b_2.a_2.a with this factory and the given arguments, passing null for
        // the last two.
        return (ComponentT) xf.b_2.a_2.a(this, owner, paymentMethod, checkoutConfiguration, componentCallback, null, null);
    }

    @Override
    public final r_2 c(t_2 savedStateRegistryOwner, t_2 viewModelStoreOwner, b0_2 lifecycleOwner, PaymentMethod paymentMethod,
            g_2 checkoutConfiguration, Application application, j_2 componentCallback, OrderRequest request, String key) {
        k_2.h(savedStateRegistryOwner, "savedStateRegistryOwner");
        k_2.h(viewModelStoreOwner, "viewModelStoreOwner");
        k_2.h(paymentMethod, "paymentMethod");
        k_2.h(checkoutConfiguration, "checkoutConfiguration");
        k_2.h(componentCallback, "componentCallback");
        // ensure the payment method type is supported
        if (!isPaymentMethodSupported(paymentMethod)) throw new eg.c(w_2.b("Unsupported payment method ", paymentMethod.getType()), 0);

        // Unsupported types have already thrown eg.c above. The initializer keeps this factory so
        // that it can call the abstract creation methods when it builds the component.
        ag.p_2 viewModelFactory = q_2.a(savedStateRegistryOwner, new ComponentViewModelInitializer(
            checkoutConfiguration, this, application, paymentMethod, request
        ));
        // create a ViewModelProvider on the owner's ViewModelStore using the factory above
        n1_2 viewModelStore = viewModelStoreOwner.getViewModelStore();
        o7.a_2 creationExtras = q0_2.b(viewModelStoreOwner, viewModelStore, "store", "defaultCreationExtras");
        f_2 viewModelProvider = new f_2(viewModelStore, viewModelFactory, creationExtras);

        // a class of ComponentT
        Class<ComponentT> cls = this.componentClass;
        k_2.h(cls, "modelClass");
        j1_2 componentViewModel;
        // Without a key, the lookup uses the AndroidX default-key prefix plus the class's
        // qualified name. Local and anonymous classes have no qualified name and are rejected. A
        // non-null key is used as given.
        if (key == null) {
            wh0.d_2 modelClass = com.google.gson.internal.a_2.m(cls);
            String qualifiedName = modelClass.s();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            componentViewModel = viewModelProvider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        } else {
            componentViewModel = viewModelProvider.a(key, com.google.gson.internal.a_2.m(cls));
        }

        // The view model obtained must be a vg.a_2, or this cast throws ClassCastException.
        vg.a_2 componentViewModel2 = (vg.a_2) componentViewModel;
        // forwards the view model's state updates to the component callback
        StateForwarder stateForwarder = new StateForwarder(componentViewModel2, componentCallback);
        // The same StateForwarder observes both b and c_3 with the caller's lifecycle owner. For
        // c_3 it is first wrapped by p0_2.m.
        componentViewModel2.b.l(lifecycleOwner, k1_2.a(componentViewModel2), stateForwarder);
        componentViewModel2.c_3.l(lifecycleOwner, k1_2.a(componentViewModel2), p0_2.m(stateForwarder));
        return componentViewModel2;
    }

    public abstract PaymentMethodT getPaymentMethod();

    public abstract List<String> getSupportedPaymentMethodTypes();

    /**
     * Serves as c's guard: false there leads to an eg.c exception instead of a component.
     */
    public final boolean isPaymentMethodSupported(PaymentMethod paymentMethod) {
        k_2.h(paymentMethod, "paymentMethod");
        return z_2.E((Iterable) this.getSupportedPaymentMethodTypes(), paymentMethod.getType());
    }
}
