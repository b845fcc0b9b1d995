/*
 * Initializer that PinComposable registers for PinEntryViewModel. It resolves six dependencies,
 * builds a VerifyPinLoginInteractor on the coroutine scope supplied by PinComposable, and returns
 * a PinEntryViewModel wired to a PinEventForwarder for the same screen.
 */
package onboarding.verifypin;

import onboarding.OnboardingEngine;

import app.pinentry.PinEntryViewModel;

import jk0.c0_2;

import app.a11y.AccessibilityFeatures;

import app.security.Availability;

import oh0.l_2;

import ph0.d0_2;

import q90.Analytics;

import app.secrets.BiometricKeyManager;
import app.secrets.SecretsRepository;

import app.backbutton.PinEntryState;

public final class ViewModelInitializer implements l_2 {
    public final c0_2 handle;
    public final PinComposable owner;

    public ViewModelInitializer(c0_2 coroutineScope, PinComposable pinComposable) {
        this.handle = coroutineScope;
        this.owner = pinComposable;
    }

    @Override
    public final Object invoke(Object $this$createViewModel) {
        ph0.k_2.h((o7.a_2) $this$createViewModel, "$this$initializer");
        PinComposable screen = this.owner;
        // Dependencies come from the screen's own Koin scope if it has one, otherwise from the root scope.
        boolean scoped = (Object) screen instanceof nm0.b_2;
        // Each lookup repeats the scope choice. The class key from d0_2.a.b selects the instance,
        // and null is passed for the other two arguments.
        OnboardingEngine onboardingEngine = (OnboardingEngine) (scoped ? ((nm0.b_2) (Object) screen).a() : nm0.a_2.a_3.a().c.d)
                .a(d0_2.a.b(OnboardingEngine.class), null, null);
        SecretsRepository secretsRepository = (SecretsRepository) (scoped ? ((nm0.b_2) (Object) screen).a() : nm0.a_2.a_3.a().c.d)
                .a(d0_2.a.b(SecretsRepository.class), null, null);
        Availability availability = (Availability) (scoped ? ((nm0.b_2) (Object) screen).a() : nm0.a_2.a_3.a().c.d)
                .a(d0_2.a.b(Availability.class), null, null);
        BiometricKeyManager biometricKeyManager = (BiometricKeyManager) (scoped ? ((nm0.b_2) (Object) screen).a() : nm0.a_2.a_3.a().c.d)
                .a(d0_2.a.b(BiometricKeyManager.class), null, null);
        Analytics analytics = (Analytics) (scoped ? ((nm0.b_2) (Object) screen).a() : nm0.a_2.a_3.a().c.d)
                .a(d0_2.a.b(Analytics.class), null, null);
        // The interactor runs on handle, the scope PinComposable keeps in the composition, which
        // is passed in through the constructor.
        VerifyPinLoginInteractor interactor = new VerifyPinLoginInteractor(this.handle,
                onboardingEngine, secretsRepository, availability, biometricKeyManager, analytics);
        // The brand is a fixed constant here and does not depend on any resolved dependency.
        PinEntryState.Brand brand = PinEntryState.VELRIRIA;
        PinEventForwarder forwarder = new PinEventForwarder(screen);
        // Resolved after the interactor is built, with the same scoped-or-root choice as the
        // lookups above.
        AccessibilityFeatures accessibilityFeatures = (AccessibilityFeatures) (scoped ? ((nm0.b_2) (Object) screen).a() : nm0.a_2.a_3.a().c.d)
                .a(d0_2.a.b(AccessibilityFeatures.class), null, null);
        mk0.f_2 emptyFlow = mk0.f_2.a;
        return new PinEntryViewModel<>(
                brand,
                interactor,
                forwarder,
                emptyFlow,
                accessibilityFeatures);
    }
}
