/*
 * Captures a site name and LegalDocuments so y can repeat ProductInfoKt.ProductInfoSection with
 * them against the given composer, returning i0_2.a.
 */
package app.payment4;

import ah0.i0_2;

import paymentdetails.LegalDocuments;

public final class SiteDetailsLambda implements oh0.p_2 {
    public final String siteName;
    public final LegalDocuments details;

    public SiteDetailsLambda(String siteName, LegalDocuments details, int changed) {
        this.siteName = siteName;
        this.details = details;
    }

    @Override
    public final Object y(Object composer, Object bits) {
        l2.k_2 currentComposer = (l2.k_2) composer;
        ((Integer) bits).getClass();
        // The flags are always ch0.c.c(1), whatever the captured values are.
        int changedFlags = ch0.c.c(1);

        ProductInfoKt.ProductInfoSection(siteName, details, currentComposer, changedFlags);
        return i0_2.a;
    }
}
