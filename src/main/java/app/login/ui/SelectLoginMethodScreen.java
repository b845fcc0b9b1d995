/*
 * Holds the login-method screen. The constructor registers a ViewModelInitializer for
 * SelectLoginMethodViewModel and keeps the built factory, and Content uses that factory to get the
 * view model under a key taken from this object's hash code. Content then hands the view model to
 * ClearLoginJobEffect through l2.u0_2.e and to SelectLoginMethodScreenKt.Route, which draws the
 * screen. getWindowInsets derives a value from n2_2 with extra side bits, and l returns the object
 * from nm0.a_2.a_3.a().
 */
package app.login.ui;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import onboarding.OnboardingRepository;

import onboarding2.BaseThemedHolder;
import onboarding2.LoginFlow;

import q1.i1_2;
import q1.n2_2;
import q1.s2_2;

import app.analytics.RuntimeSupplier;

public final class SelectLoginMethodScreen extends BaseThemedHolder<Object> implements nm0.a_2 {
    /**
     * Built once in the constructor and handed to p7.c.a on every Content call.
     */
    public final o7.b_2 factory;

    public SelectLoginMethodScreen(LoginFlow.RetryAction retryAction, OnboardingRepository selectLoginMethodUseCase, SelectLoginMethodViewModel.SelectLoginMethodViewModelFactory navigator) {
        super(retryAction, true);
        // Only the repository is checked here; retryAction and the factory argument pass through
        // unchecked to ViewModelInitializer.
        Intrinsics.checkNotNullParameter(selectLoginMethodUseCase, "selectLoginMethodUseCase");
        o7.c viewModelInitializerBuilder = new o7.c();
        // The screen passes itself so ViewModelInitializer can look up the analytics tracker
        // through it.
        viewModelInitializerBuilder.a(ph0.d0_2.a.b(SelectLoginMethodViewModel.class), new ViewModelInitializer(retryAction, selectLoginMethodUseCase, navigator, this));
        this.factory = viewModelInitializerBuilder.b();
    }

    @Override
    public final void Content(l2.k_2 composer) {
        composer.M(-1079672835);
        composer.M(1255316180);
        // The view-model key is this object's hash code as text, so repeated Content calls on the
        // same screen ask for the same key.
        String valueOf = String.valueOf(hashCode());
        l7.o1_2 viewModelStoreOwner = p7.b_2.a(composer);
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Creation extras come from the owner when it is an l7.t_2; otherwise the fallback
        // o7.a_2.a_3.b is used.
        l7.j1_2 createViewModel = p7.c.a(ph0.d0_2.a.b(SelectLoginMethodViewModel.class), viewModelStoreOwner, valueOf, this.factory, viewModelStoreOwner instanceof l7.t_2 ? ((l7.t_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : o7.a_2.a_3.b, composer);
        composer.G();
        SelectLoginMethodViewModel selectLoginMethodViewModel = (SelectLoginMethodViewModel) createViewModel;
        Unit unit = Unit.INSTANCE;
        composer.M(-838569703);
        boolean viewModelChanged = composer.z(selectLoginMethodViewModel);
        Object remembered = composer.x();
        // A new effect is built when z reports a different view model or x returns the sentinel
        // l2.k_2.a_2.a; otherwise the stored effect is reused.
        if (viewModelChanged || remembered == l2.k_2.a_2.a) {
            remembered = new ClearLoginJobEffect(selectLoginMethodViewModel, null);
            composer.r(remembered);
        }
        composer.G();
        // The first argument is the constant Unit.INSTANCE, so only the effect object differs
        // between view models.
        l2.u0_2.e(unit, composer, (Function2) remembered);
        SelectLoginMethodScreenKt.Route(selectLoginMethodViewModel, composer, 0);
        composer.G();
    }

    @Override
    public final q1.z0_2 getWindowInsets(l2.k_2 composer) {
        composer.M(-496716005);
        WeakHashMap<View, n2_2> holders = n2_2.u;
        q1.a_2 baseInsets = n2_2.a_2.c(composer).g;
        // Bit 16 is added to the flags in s2_2.e before they are combined with the base value from
        // n2_2.
        int sides = s2_2.e | 16;
        q1.z0_2 windowInsets = RuntimeSupplier.supply(new i1_2(baseInsets, sides), composer);
        composer.G();
        return windowInsets;
    }

    @Override
    public final mm0.a_2 l() {
        return nm0.a_2.a_3.a();
    }
}
