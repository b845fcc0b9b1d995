package app.balances.support;

import fi.velriria.mobile.balances.BalancesFragment;
import app.tnc.ReloadClickListener;
import app.tnc.TermsAndConditionsFragment;
import app.termsview.AbstractTncBinding;
import common.base.BaseSecureFragment;
import app.legal.LegalAgreement;

/**
 * kind 0 expects a BalancesFragment and any other kind a TermsAndConditionsFragment; this
 * constructor takes the target before kind, unlike the other kind-based callbacks.
 */
public final class TermsFunction implements oh0.l_2 {

    private final int kind;
    private final BaseSecureFragment target;

    public TermsFunction(BaseSecureFragment baseSecureFragment, int kind) {
        this.kind = kind;
        this.target = baseSecureFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ah0.i0_2 unit = (ah0.i0_2) obj;
                BalancesFragment balancesFragment = (BalancesFragment) this.target;
                ph0.k_2.h(unit, "it");
                // Records the top-up event as handled on the fragment.
                balancesFragment.topUpHandled = true;
                return ah0.i0_2.a;
            default:
                LegalAgreement legalAgreement = (LegalAgreement) obj;
                TermsAndConditionsFragment termsAndConditionsFragment = (TermsAndConditionsFragment) this.target;
                ph0.k_2.h(legalAgreement, "legalAgreement");
                AbstractTncBinding abstractTncBinding = termsAndConditionsFragment.binding;
                // The binding must exist, so this only works while the view is created; otherwise
                // the call ends in a throw.
                if (abstractTncBinding == null) {
                    ph0.k_2.n("screenTermsAndConditionsBinding");
                    throw null;
                }
                abstractTncBinding.webView.loadUrl(legalAgreement.getDocument().url);
                abstractTncBinding.handleTitle.setText(legalAgreement.getTitle());
                abstractTncBinding.closeIcon.setOnClickListener(new ReloadClickListener(abstractTncBinding));
                abstractTncBinding.motionLayout.H();
                return ah0.i0_2.a;
        }
    }
}
