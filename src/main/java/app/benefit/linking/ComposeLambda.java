/*
 * Adapts two composable calls to the two-argument p_2 interface: caseId 0 draws BenefitLinkingCard
 * from a Header and a click callback, and any other caseId draws BenefitItemDetails from Details
 * and a modifier.
 */
package app.benefit.linking;

import ah0.i0_2;

import oh0.p_2;

import app.benefit.info.BenefitItem;
import app.benefit.info.BenefitItemKt;

public final class ComposeLambda implements p_2 {
    /**
     * first and second are cast according to caseId, so a mismatched caseId throws
     * ClassCastException in y.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public ComposeLambda(int arity, int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object y(Object o, Object o1) {
        switch (caseId) {
            case 0:
                {
                    BenefitCardState.Header header = (BenefitCardState.Header) this.first;
                    oh0.a_2 onClick = (oh0.a_2) this.second;
                    l2.k_2 composer = (l2.k_2) o;
                    ((Integer) o1).getClass();
                    BenefitLinkingCardKt.BenefitLinkingCard(header, onClick, composer, ch0.c.c(1));
                    return i0_2.a;
                }
            default:
                {
                    BenefitItem.Details details = (BenefitItem.Details) this.first;
                    androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) this.second;
                    l2.k_2 composer = (l2.k_2) o;
                    ((Integer) o1).getClass();
                    BenefitItemKt.BenefitItemDetails(details, modifier, composer, ch0.c.c(1));
                    return i0_2.a;
                }
        }
    }
}
