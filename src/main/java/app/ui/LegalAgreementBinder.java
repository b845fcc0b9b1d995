package app.ui;

import ah0.i0_2;
import ah0.q_2;
import app.tnc.TimeListener;
import app.tnc.VisibilityListener;
import app.tnc.impl.DefaultTimeListener;
import app.tnc.impl.DefaultVisibilityListener;
import app.ui.binding.PoorManRecycler;
import oh0.p_2;
import ph0.k_2;

/**
 * Binds an agreement onto a PoorManRecycler receiver. Every call hands out the same two listener
 * instances.
 */
public final class LegalAgreementBinder implements p_2 {
    public final TimeListener legalAgreementProvider;
    public final VisibilityListener agreementProvider;

    public LegalAgreementBinder(DefaultTimeListener timeListener, DefaultVisibilityListener visibilityListener) {
        this.legalAgreementProvider = timeListener;
        this.agreementProvider = visibilityListener;
    }
    @Override
    public final Object y(Object o, Object obj) {
        // Arguments of the wrong type throw ClassCastException, and null arguments fail the k_2.h
        // checks below.
        PoorManRecycler recycler = (PoorManRecycler) o;
        q_2 legalAgreement = (q_2) obj;
        k_2.h(recycler, "$this$poorManRecycler");
        k_2.h(legalAgreement, "legalAgreement");
        recycler.setLegalAgreement(legalAgreement);
        recycler.setTimeListener(legalAgreementProvider);
        recycler.setVisibilityListener(agreementProvider);
        return i0_2.a;
    }
}
