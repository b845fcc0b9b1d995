/*
 * Screen holder that gets a PriviFenViewModel through a factory and renders PriviFenScreen with
 * it, choosing background color and insets padding by isEditable. The constructor registers a
 * ViewModelInitializer for the PriviFenViewModel class, and Content asks the view model owner for
 * an instance under a key taken from this object's hashCode. In every method here each composer.M
 * call is closed by a composer.G before returning.
 */
package privifen;

import android.view.View;

import f3.w0_2;

import java.util.List;
import java.util.WeakHashMap;

import l7.j1_2;
import l7.o1_2;

import onboarding.AgreementSubmitter;

import onboarding2.BaseThemedHolder;
import onboarding2.LoginMethodActionHandler;

import q1.i1_2;
import q1.n2_2;
import q1.s2_2;

import app.theme.ColorPalette;

public final class PriviFenDestination extends BaseThemedHolder<Object> implements nm0.a_2 {
    public final boolean isEditable;
    public final o7.b_2 viewModelFactory;

    public PriviFenDestination(AgreementSubmitter onboardingSelectLegalAgreementUseCase, LoginMethodActionHandler navigator, List priviVio, boolean isEditable) {
        ph0.k_2.h(priviVio, "priviVio");
        ph0.k_2.h(onboardingSelectLegalAgreementUseCase, "onboardingSelectLegalAgreementUseCase");
        super(navigator, !isEditable);
        this.isEditable = isEditable;
        o7.c factoryBuilder = new o7.c();
        ViewModelInitializer initializer = new ViewModelInitializer(navigator, priviVio, onboardingSelectLegalAgreementUseCase, this);
        factoryBuilder.a(ph0.d0_2.a.b(PriviFenViewModel.class), initializer);
        this.viewModelFactory = factoryBuilder.b();
    }

    @Override
    public final void Content(l2.k_2 composer) {
        composer.M(-365394457);
        composer.M(1255316180);
        // Destination objects with different hash codes get different keys in the same owner.
        String key = String.valueOf(hashCode());
        o1_2 owner = p7.b_2.a(composer);
        if (owner == null) {
            // Content throws if no owner is available, so it must run where one has been provided.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        o7.a_2 extras = owner instanceof l7.t_2 ? ((l7.t_2) owner).getDefaultViewModelCreationExtras() : o7.a_2.a_3.b;
        j1_2 viewModel = p7.c.a(ph0.d0_2.a.b(PriviFenViewModel.class), owner, key, this.viewModelFactory, extras, composer);
        composer.G();
        // The cast relies on the factory producing a PriviFenViewModel for that class key.
        PriviFenScreenKt.PriviFenScreen(this.isEditable, (PriviFenViewModel) viewModel, composer, 0);
        composer.G();
    }

    @Override
    public final long backgroundColor(l2.k_2 composer) {
        long color;
        composer.M(-292492039);
        if (this.isEditable) {
            color = ColorPalette.screenBackground;
        } else {
            color = w0_2.g;
        }
        composer.G();
        return color;
    }

    @Override
    public final q1.z0_2 contentPadding(l2.k_2 composer) {
        composer.M(637271045);
        boolean isEditable = this.isEditable;
        // Both branches start from sides s2_2.e on the system bars insets; editable mode ORs in
        // s2_2.f, the other mode ORs in the literal 16.
        int sides = s2_2.e;
        q1.z0_2 padding;
        if (isEditable) {
            composer.M(-1719728628);
            WeakHashMap<View, n2_2> insetsCache = n2_2.u;
            q1.a_2 systemBars = n2_2.a_2.c(composer).g;
            int editableSides = sides | s2_2.f;
            padding = et.i1_2.a(new i1_2(systemBars, editableSides), composer);
            composer.G();
        } else {
            composer.M(-1719577007);
            WeakHashMap<View, n2_2> insetsCache = n2_2.u;
            q1.a_2 systemBars = n2_2.a_2.c(composer).g;
            padding = et.i1_2.a(new i1_2(systemBars, sides | 16), composer);
            composer.G();
        }
        composer.G();
        return padding;
    }

    @Override
    public final mm0.a_2 l() {
        return nm0.a_2.a_3.a();
    }
}
