/*
 * Two-argument callback whose kind, fixed at construction, picks which of three objects y returns.
 * Each branch casts its arguments to zm0.a_2 and vm0.a_2, fetches what it needs through a(...) on
 * the first one using a class reference from ph0.d0_2.a.b, and builds or returns the result.
 * AppModule registers kind 0 as its factory-kind RatingTrigger definition.
 */
package app.di;

import android.app.Application;

import app.secrets.SecretsRepository;
import app.security.LockUseCase;

import domain.user.UserRepository;

import app.calmetia.state.PaymentStateMachine;

import qualifiers.QualifierFactory;

import rating.RatingTrigger;

import settings.SettingsProvider;

public final class AppDefinition implements oh0.p_2 {
    public final int kind;

    public AppDefinition(int i) {
        this.kind = i;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                zm0.a_2 factory = (zm0.a_2) obj;
                vm0.a_2 it = (vm0.a_2) obj2;
                // Kind 0 asks for RatingTrigger with the "RATING_BENEFIT_USE_CASE" string, the
                // same string AppModule passes when registering CompositeTrigger.
                wm0.b_2 qualifier = QualifierFactory.checkAndName(factory, "$this$factory", it, "it", "RATING_BENEFIT_USE_CASE");
                return (RatingTrigger) factory.a(ph0.d0_2.a.b(RatingTrigger.class), qualifier, null);
            }
            case 1: {
                zm0.a_2 single = (zm0.a_2) obj;
                vm0.a_2 it2 = (vm0.a_2) obj2;
                ph0.k_2.h(single, "$this$single");
                ph0.k_2.h(it2, "it");
                // Kind 1 returns the main Looper of the Application fetched through a(...).
                return ((Application) single.a(ph0.d0_2.a.b(Application.class), null, null)).getMainLooper();
            }
            default: {
                zm0.a_2 single2 = (zm0.a_2) obj;
                vm0.a_2 it3 = (vm0.a_2) obj2;
                ph0.k_2.h(single2, "$this$single");
                ph0.k_2.h(it3, "it");
                ph0.e0_2 reflection = ph0.d0_2.a;
                // Any kind other than 0 and 1 lands here; the last constructor argument is the
                // SettingsProvider result for the key "LockUseCase".
                return new LockUseCase((SecretsRepository) single2.a(reflection.b(SecretsRepository.class), null, null), (UserRepository) single2.a(reflection.b(UserRepository.class), null, null), (PaymentStateMachine) single2.a(reflection.b(PaymentStateMachine.class), null, null), ((SettingsProvider) single2.a(reflection.b(SettingsProvider.class), null, null)).forKey("LockUseCase"));
            }
        }
    }
}
