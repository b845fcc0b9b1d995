/*
 * Two-argument callback whose kind selects what y returns. Kinds 0 and 1 and the default build
 * PaymentTrigger, AndroidBiometricKeyManager and LocationRepositoryProvider from dependencies
 * fetched through a(...) on the first argument. Kind 2 casts its arguments to other types and
 * renders the onboarding welcome content. AppModule uses kind 0.
 */
package app.di;

import android.content.Context;

import app.location.LocationRepositoryProvider;
import app.secrets.AndroidBiometricKeyManager;

import domain.resource.ConfigValues;

import locationsource.LocationDataSource;

import app.ui.screens.OnboardingTextKt;

import app.calmetia.state.PaymentStateMachine;

import triggers.PaymentTrigger;

public final class ServiceDefinition implements oh0.p_2 {
    public final int kind;

    /**
     * This constructor keeps i as kind; the byte only distinguishes it from the single-int
     * constructor.
     */
    public ServiceDefinition(byte b, int i) {
        this.kind = i;
    }

    /**
     * This constructor ignores i and always sets kind 2, so an object made through it runs only
     * the OnboardingWelcome branch.
     */
    public ServiceDefinition(int i) {
        this.kind = 2;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                zm0.a_2 single = (zm0.a_2) obj;
                vm0.a_2 it = (vm0.a_2) obj2;
                ph0.k_2.h(single, "$this$single");
                ph0.k_2.h(it, "it");
                ph0.e0_2 reflection = ph0.d0_2.a;
                return new PaymentTrigger((PaymentStateMachine) single.a(reflection.b(PaymentStateMachine.class), null, null), (ConfigValues) single.a(reflection.b(ConfigValues.class), null, null));
            }
            case 1: {
                zm0.a_2 single2 = (zm0.a_2) obj;
                vm0.a_2 it2 = (vm0.a_2) obj2;
                ph0.k_2.h(single2, "$this$single");
                ph0.k_2.h(it2, "it");
                return new AndroidBiometricKeyManager((Context) single2.a(ph0.d0_2.a.b(Context.class), null, null));
            }
            case 2: {
                l2.k_2 composer = (l2.k_2) obj;
                ((Integer) obj2).getClass();
                OnboardingTextKt.OnboardingWelcome(ch0.c.c(1), composer);
                return ah0.i0_2.a;
            }
            default: {
                zm0.a_2 factory = (zm0.a_2) obj;
                vm0.a_2 it3 = (vm0.a_2) obj2;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(it3, "it");
                return new LocationRepositoryProvider((LocationDataSource) factory.a(ph0.d0_2.a.b(LocationDataSource.class), null, null));
            }
        }
    }
}
