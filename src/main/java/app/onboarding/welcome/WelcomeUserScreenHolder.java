/*
 * Hosts the welcome screen. The constructor registers a WelcomeViewModelInitializer for
 * WelcomeViewModel in an o7.c builder and keeps the built provider. Content() uses that provider
 * to get the view model for the current store owner. It then passes i0_2.a and a remembered
 * ClearStateEffect to u0_2.e, and finally calls showWelcomeUser.
 */
package app.onboarding.welcome;

import ah0.i0_2;

import l2.u0_2;

import l7.j1_2;
import l7.o1_2;
import l7.t_2;

import oh0.p_2;

import onboarding2.BaseThemedHolder;
import onboarding2.OtpNavigator;

import otp.OtpService;

import ph0.d0_2;

import theme.AppColors;

public final class WelcomeUserScreenHolder extends BaseThemedHolder<Object> implements nm0.a_2 {
    public final o7.b_2 viewModelProvider;

    public WelcomeUserScreenHolder(OtpNavigator otpNavigator, WelcomeConfiguration configuration,
            OtpService otpService) {
        super(6, otpNavigator);
        o7.c factoryBuilder = new o7.c();
        WelcomeViewModelInitializer initializer = new WelcomeViewModelInitializer(otpNavigator, configuration,
                otpService, this);
        factoryBuilder.a(d0_2.a.b(WelcomeViewModel.class), initializer);
        viewModelProvider = factoryBuilder.b();
    }

    @Override
    public final void Content(l2.k_2 composer) {
        composer.M(-1704131008);
        composer.M(1255316180);
        // The key comes from this holder's hashCode, so separate holder instances pass different
        // keys to p7.c.a.
        String key = String.valueOf(hashCode());
        o1_2 storeOwner = p7.b_2.a(composer);
        // Content() needs a store owner from p7.b_2.a; a null owner throws IllegalStateException.
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Creation extras come from the owner when it is a t_2; otherwise the o7.a_2.a_3.b default
        // is used.
        o7.a_2 extras = storeOwner instanceof t_2 ? ((t_2) storeOwner).getDefaultViewModelCreationExtras()
                : o7.a_2.a_3.b;
        j1_2 resolvedViewModel = p7.c.a(d0_2.a.b(WelcomeViewModel.class), storeOwner, key, viewModelProvider, extras,
                composer);
        composer.G();
        WelcomeViewModel welcomeViewModel = (WelcomeViewModel) resolvedViewModel;
        i0_2 unit = i0_2.a;
        composer.M(-1439178577);
        boolean changed = composer.z(welcomeViewModel);
        Object rememberedEffect = composer.x();
        // A new ClearStateEffect is built and given to r() only when z(welcomeViewModel) returns
        // true or the slot holds the l2.k_2.a_2.a marker. Otherwise the stored effect is reused.
        if (changed || rememberedEffect == l2.k_2.a_2.a) {
            rememberedEffect = new ClearStateEffect(welcomeViewModel, null);
            composer.r(rememberedEffect);
        }
        p_2 effect = (p_2) rememberedEffect;
        composer.G();
        u0_2.e(unit, composer, effect);
        WelcomeUserScreenKt.showWelcomeUser(welcomeViewModel, composer, 0);
        composer.G();
    }

    @Override
    public final long backgroundColor(l2.k_2 composer) {
        composer.M(-874477074);
        long background = AppColors.background;
        composer.G();
        return background;
    }

    @Override
    public final mm0.a_2 l() {
        // Returns the same nm0.a_2.a_3.a() container that WelcomeViewModelInitializer falls back
        // to when it looks up Analytics.
        return nm0.a_2.a_3.a();
    }
}
