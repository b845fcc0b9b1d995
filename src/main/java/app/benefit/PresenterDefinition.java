/*
 * Two unrelated functions chosen by variant. Variant 0 reads the first value in parameters as a
 * PresentationMode and builds a BankIdActivationViewModel from it. Any other variant turns an
 * Integer size and an m value into a rounded int.
 */
package app.benefit;

import app.feature.PresentationMode;

import bankid.activation.BankIdActivationViewModel;

import oh0.p_2;

import ph0.d0_2;
import ph0.k_2;

import geometry.m;

public final class PresenterDefinition implements p_2 {
    public final int variant;

    public PresenterDefinition(int i) {
        this.variant = i;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    zm0.a_2 scope = (zm0.a_2) obj;
                    vm0.a_2 parameters = (vm0.a_2) obj2;
                    k_2.h(scope, "$this$viewModel");
                    k_2.h(parameters, "<destruct>");
                    PresentationMode presentedMode = (PresentationMode) parameters.a(0, d0_2.a.b(PresentationMode.class));
                    return new BankIdActivationViewModel(presentedMode);
                }
            default:
                {
                    int size = (Integer) obj;
                    m layoutDirection = (m) obj2;
                    // The ternary yields 1.0F when layoutDirection is not m.Ltr (-1.0F * -1) and
                    // -1.0F when it is, so the result is round(2 * size / 2) or 0; size 9 gives 9
                    // for non-Ltr and 0 for Ltr.
                    return Math.round((1 + (layoutDirection != m.Ltr ? -1.0F * -1 : -1.0F)) * (size / 2.0F));
                }
        }
    }
}
