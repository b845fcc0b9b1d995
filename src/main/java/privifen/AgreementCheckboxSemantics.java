/*
 * Semantics block for an agreement checkbox: invoke fills the given j0_2 with the stored state and
 * content descriptions and a click action that wraps onToggle and the agreement in a
 * ToggleOnClick.
 */
package privifen;

import g4.g0_2;
import g4.i0_2;
import g4.j0_2;

public final class AgreementCheckboxSemantics implements oh0.l_2 {
    public final oh0.l_2 onToggle;
    public final LegalAgreementData legalAgreementData;
    public final String stateDescription;
    public final String contentDescription;

    public AgreementCheckboxSemantics(String stateDescription, String contentDescription, oh0.l_2 onToggle, LegalAgreementData legalAgreementData) {
        this.stateDescription = stateDescription;
        this.contentDescription = contentDescription;
        this.onToggle = onToggle;
        this.legalAgreementData = legalAgreementData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a j0_2; any other type throws ClassCastException here.
        j0_2 semantics = (j0_2) obj;
        ph0.k_2.h(semantics, "$this$semantics");
        g0_2.d(semantics, 2);
        i0_2 propertyKey = g4.b0_2.b_5;
        wh0.k_2<Object> property = g0_2.a[0];
        semantics.b(propertyKey, this.stateDescription);
        g0_2.c(semantics, this.contentDescription);
        // ToggleOnClick gets the onToggle and legalAgreementData this block was constructed with,
        // not a fresh read of state.
        g0_2.b(semantics, null, new ToggleOnClick(this.onToggle, this.legalAgreementData));
        return ah0.i0_2.a;
    }
}
