/*
 * Composable holder that remembers a coroutine scope, builds a DalmeRiaViewModel factory tied to
 * that scope, and obtains the view model from the current ViewModelStoreOwner. It then passes the
 * view model to com.huawei.location.h_2.a. The source field is resolved once, at construction, by
 * a lookup on the OnboardingDalmeRiaInteractor class.
 */
package checkout.flow;

import app.checkout.dalmeria.DalmeRiaListener;
import app.checkout.dalmeria.DalmeRiaResultSource;
import app.checkout.dalmeria.DalmeRiaViewModel;

import app.lambda.IndexedLambda;

import app.secrets.OneTimeToken;

import eh0.h_2;

import jk0.c0_2;

import kotlin.jvm.internal.Reflection;

import l2.h3_2;
import l2.k_2;
import l2.r0_2;
import l2.u0_2;

import l7.j1_2;
import l7.m1_2;
import l7.o1_2;
import l7.t_2;

import onboarding2.BaseThemedHolder;

import ui.state.CompositionState;

public final class FlowHost extends BaseThemedHolder<DalmeRiaListener> implements nm0.a_2 {
    /**
     * If this implements nm0.b_2, the lookup object comes from this; otherwise it comes from
     * nm0.a_2.a_3.a().c.d. It is then asked for an OnboardingDalmeRiaInteractor, with two null
     * arguments.
     */
    public final DalmeRiaResultSource<OneTimeToken> source = (DalmeRiaResultSource) ((Object) this instanceof nm0.b_2 ? ((nm0.b_2) (Object) this).a()
            : nm0.a_2.a_3.a().c.d).a(Reflection.getOrCreateKotlinClass(OnboardingDalmeRiaInteractor.class), null, null);

    public FlowHost(CompositionState state) {
        super(6, state);
    }

    @Override
    public final void Content(k_2 composer) {
        // Each of the three M calls is matched by one of the three G calls below, in nested order.
        composer.M(-321792625);
        Object scope = composer.x();
        Object empty = k_2.a_2.a;
        // If the stored slot read by x() is the empty marker, a new h3_2 is built from
        // composer.n(), stored with r(), and used as the scope; later passes reuse the stored one.
        if (scope == empty) {
            r0_2 emptyContext = u0_2.a;
            h_2 coroutineContext = composer.n();
            h3_2 scopeHolder = new h3_2(coroutineContext);
            composer.r(scopeHolder);
            scope = scopeHolder;
        }
        c0_2 coroutineScope = (c0_2) scope;
        composer.M(-357986937);
        boolean changed = composer.L(coroutineScope);
        Object factory = composer.x();
        // The factory is rebuilt when L reports that the scope changed or when no factory is
        // stored yet, so a new scope always gets a new factory.
        if (changed || factory == empty) {
            o7.c factoryBuilder = new o7.c();
            // IndexedLambda(1, this) is registered as the initializer for DalmeRiaViewModel in the
            // factory being built.
            IndexedLambda initializer = new IndexedLambda(1, this);
            factoryBuilder.a(Reflection.getOrCreateKotlinClass(DalmeRiaViewModel.class), initializer);
            factory = factoryBuilder.b();
            composer.r(factory);
        }
        m1_2.c viewModelFactory = (m1_2.c) factory;
        composer.G();
        composer.M(1255316180);
        // The view model is keyed by this holder's hash code.
        String key = String.valueOf(hashCode());
        o1_2 owner = p7.b_2.a(composer);
        if (owner == null) {
            // Composing without a ViewModelStoreOwner in scope fails at this point.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners of type t_2 supply their default creation extras; any other owner gets
        // o7.a_2.a_3.b.
        o7.a_2 extras = owner instanceof t_2 ? ((t_2) owner).getDefaultViewModelCreationExtras() : o7.a_2.a_3.b;
        j1_2 viewModel = p7.c.a(Reflection.getOrCreateKotlinClass(DalmeRiaViewModel.class), owner, key, viewModelFactory, extras, composer);
        composer.G();
        com.huawei.location.h_2.a((DalmeRiaViewModel) viewModel, composer, 8);
        composer.G();
    }

    @Override
    public final mm0.a_2 l() {
        return nm0.a_2.a_3.a();
    }
}
