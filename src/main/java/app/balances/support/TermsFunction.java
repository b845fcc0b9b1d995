/*
 * One-argument callback shared by two fragments and picked by kind. Kind 0 expects a Unit and a
 * BalancesFragment target and marks the top-up as handled. Any other kind expects a LegalAgreement
 * and a TermsAndConditionsFragment: it loads the agreement's document URI in the web view, shows
 * its display name as the title, sets the close icon's listener and runs the motion layout to its
 * end state.
 */
package app.balances.support;

import fi.velriria.mobile.balances.BalancesFragment;
import app.tnc.ReloadClickListener;
import app.tnc.TermsAndConditionsFragment;
import app.termsview.AbstractTncBinding;
import common.base.BaseSecureFragment;
import app.agreements.repository.LegalAgreement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TermsFunction implements Function1<Object, Unit> {

    private final int kind;
    private final BaseSecureFragment target;

    /**
     * Takes the fragment first and the kind second; the target's class must match the kind, or the
     * cast in invoke throws ClassCastException.
     */
    public TermsFunction(BaseSecureFragment baseSecureFragment, int kind) {
        this.kind = kind;
        this.target = baseSecureFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Unit unit = (Unit) obj;
                BalancesFragment balancesFragment = (BalancesFragment) this.target;
                Intrinsics.checkNotNullParameter(unit, "it");
                balancesFragment.setTopUpHandled(true);
                return Unit.INSTANCE;
            default:
                LegalAgreement legalAgreement = (LegalAgreement) obj;
                TermsAndConditionsFragment termsAndConditionsFragment = (TermsAndConditionsFragment) this.target;
                Intrinsics.checkNotNullParameter(legalAgreement, "legalAgreement");
                AbstractTncBinding abstractTncBinding = termsAndConditionsFragment.screenTermsAndConditionsBinding;
                // The binding must be set before this branch runs; otherwise an
                // UninitializedPropertyAccessException naming it is thrown.
                if (abstractTncBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenTermsAndConditionsBinding");
                    throw null;
                }
                abstractTncBinding.webView.loadUrl(legalAgreement.getDocument().getUri());
                abstractTncBinding.handleTitle.setText(legalAgreement.getDisplayName());
                abstractTncBinding.closeIcon.setOnClickListener(new ReloadClickListener(abstractTncBinding));
                abstractTncBinding.tncMotionRoot.transitionToEnd();
                return Unit.INSTANCE;
        }
    }
}
