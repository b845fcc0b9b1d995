/*
 * Hosts the support screen. The constructor sets up a view model factory that builds
 * SupportViewModel from the DismissAction, which is also handed to the base class. Content obtains
 * that view model from the current store owner, draws SupportScreenKt.SupportScreen with it, and
 * passes a ClearViewModelCallback to g.c.a.
 */
package app.support.screen;

import onboarding2.LoginFlow.DismissAction;
import onboarding2.BaseThemedHolder;

import l7.j1_2;
import l7.o1_2;
import l7.t_2;

import ph0.d0_2;
import ph0.k_2;

import app.theme.ColorPalette;

import app.ui.compose.ScreenContent;

public final class SupportScreen extends BaseThemedHolder<Object> implements nm0.a_2 {
    public final ScreenContent screenContent;
    public final o7.b_2 viewModelFactory;

    public SupportScreen(ScreenContent screenContent, DismissAction dismissAction) {
        super(6, dismissAction);
        k_2.h(screenContent, "screenContent");
        this.screenContent = screenContent;
        o7.c initializerBuilder = new o7.c();
        // Kind 0 makes the factory construct SupportViewModel from dismissAction. It is registered
        // under SupportViewModel's class, and b() produces the stored factory.
        SupportViewModelFactory supportViewModelFactory = new SupportViewModelFactory(0, dismissAction);
        initializerBuilder.a(d0_2.a.b(SupportViewModel.class), supportViewModelFactory);
        this.viewModelFactory = initializerBuilder.b();
    }

    @Override
    public final void Content(l2.k_2 composer) {
        composer.M(-241126734);
        composer.M(1255316180);
        // The key is this holder's hashCode() in decimal. It is passed together with the class,
        // owner, factory and extras when requesting the view model.
        String key = String.valueOf(hashCode());
        o1_2 owner = p7.b_2.a(composer);
        // Without an owner, Content fails with IllegalStateException before any view model is
        // requested.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // An owner implementing t_2 supplies its own default creation extras; any other owner
        // falls back to o7.a_2.a_3.b.
        o7.a_2 defaultViewModelCreationExtras = owner instanceof t_2 ? ((t_2) owner).getDefaultViewModelCreationExtras() : o7.a_2.a_3.b;
        j1_2 viewModel = p7.c.a(d0_2.a.b(SupportViewModel.class), owner, key, this.viewModelFactory, defaultViewModelCreationExtras, composer);
        composer.G();
        SupportViewModel supportViewModel = (SupportViewModel) viewModel;
        SupportScreenKt.SupportScreen(this.screenContent, supportViewModel, composer, 0);
        composer.M(1246038467);
        boolean changed = composer.z(supportViewModel);
        Object remembered = composer.x();
        // The callback is rebuilt only when the view model differs from the last one seen, or when
        // the slot still holds the k_2.a_2.a marker. Other recompositions reuse the stored
        // instance.
        if (changed || remembered == l2.k_2.a_2.a) {
            remembered = new ClearViewModelCallback(supportViewModel);
            composer.r(remembered);
        }
        oh0.a_2 onBack = (oh0.a_2) remembered;
        composer.G();
        g.c.a(true, onBack, composer, 6, 0);
        composer.G();
    }

    @Override
    public final long getContentColor(l2.k_2 composer) {
        composer.M(676955076);
        long j = ColorPalette.colorSlot03;
        composer.G();
        return j;
    }

    @Override
    public final mm0.a_2 l() {
        return nm0.a_2.a_3.a();
    }
}
