package app.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.tnc.TimeListener;
import app.tnc.VisibilityListener;
import app.ui.binding.LegalAgreementRowBinding;

/**
 * Binds an agreement onto a legal agreement row. Every call hands out the same two listener
 * instances.
 */
public final class LegalAgreementBinder implements Function2 {
    public final TimeListener legalAgreementProvider;
    public final VisibilityListener agreementProvider;

    public LegalAgreementBinder(TimeListener timeListener, VisibilityListener visibilityListener) {
        this.legalAgreementProvider = timeListener;
        this.agreementProvider = visibilityListener;
    }
    @Override
    public final Object invoke(Object o, Object obj) {
        // Arguments of the wrong type throw ClassCastException, and null arguments fail the
        // checkNotNullParameter checks below.
        LegalAgreementRowBinding recycler = (LegalAgreementRowBinding) o;
        Pair legalAgreement = (Pair) obj;
        Intrinsics.checkNotNullParameter(recycler, "$this$poorManRecycler");
        Intrinsics.checkNotNullParameter(legalAgreement, "legalAgreement");
        recycler.setLegalAgreement(legalAgreement);
        recycler.setTimeListener(legalAgreementProvider);
        recycler.setVisibilityListener(agreementProvider);
        return Unit.INSTANCE;
    }
}
