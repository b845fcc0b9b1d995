/*
 * Holds the three optional legal-term texts of a payment plus a general-terms flag, and works out
 * in the constructor whether any text has visible content. The derived terms list and the
 * hasAnyTerm flag are left out of equals and hashCode because they follow from the other fields.
 */
package paymentdetails;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import textbuild.TextConcat;

public final class LegalDocuments {
    public final String cancellationTerms;
    public final String deliveryTerms;
    public final boolean generalTermsAvailable;
    /**
     * Keeps the three texts in delivery, cancellation, validity order, and null entries stay in
     * the list.
     */
    public final List<String> terms;
    public final String validityTerms;
    /**
     * True only when at least one of the three texts is non-null and not blank. For example,
     * (null, "  ", "Valid 30 days") gives true, while (null, "", " ") gives false.
     */
    public final boolean hasAnyTerm;

    public LegalDocuments(String deliveryTerms, String cancellationTerms, String validityTerms, boolean generalTermsAvailable) {
        this.deliveryTerms = deliveryTerms;
        this.cancellationTerms = cancellationTerms;
        this.validityTerms = validityTerms;
        this.generalTermsAvailable = generalTermsAvailable;
        this.terms = CollectionsKt.listOf(new String[]{this.deliveryTerms, this.cancellationTerms, this.validityTerms});
        Iterable<String> allTerms = this.terms;
        boolean found = false;
        // An empty collection leaves hasAnyTerm false without iterating.
        if ((allTerms instanceof Collection) && ((Collection) allTerms).isEmpty()) {
            this.hasAnyTerm = found;
            return;
        }
        String term;
        Iterator<String> iterator = allTerms.iterator();
        // Looks for the first term that is neither null nor blank
        do {
            // Running out of terms means every text was null or blank, so hasAnyTerm stays false.
            if (!iterator.hasNext()) {
                this.hasAnyTerm = found;
                return;
            }
            term = iterator.next();
        } while ((term == null ? 1 : StringsKt.isBlank(term) ? 1 : 0) != 0);
        // Reached only when the loop stopped on a text with visible content.
        found = true;
        this.hasAnyTerm = found;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDocuments)) {
            return false;
        }
        LegalDocuments docs = (LegalDocuments) other;
        if (!Intrinsics.areEqual(this.deliveryTerms, docs.deliveryTerms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancellationTerms, docs.cancellationTerms)) {
            return false;
        }
        // The flag is compared only after all three texts match.
        return Intrinsics.areEqual(this.validityTerms, docs.validityTerms) ? this.generalTermsAvailable == docs.generalTermsAvailable : false;
    }

    @Override
    public final int hashCode() {
        int hash;
        String value = this.deliveryTerms;
        int hash2 = 0;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }
        value = this.cancellationTerms;
        if (value != null) {
            hash2 = value.hashCode();
        }
        int hash3 = 0;
        String value2 = this.validityTerms;
        if (value2 != null) {
            hash3 = value2.hashCode();
        }
        // Folds the fields as ((delivery*31 + cancellation)*31 + validity)*31 + flag hash, with
        // each null text counting as 0.
        return Boolean.hashCode(this.generalTermsAvailable) + (((((hash * 31) + hash2) * 31) + hash3) * 31);
    }

    @Override
    public final String toString() {
        return TextConcat.builder("LegalDocuments(deliveryTerms=", this.deliveryTerms, ", cancellationTerms=", this.cancellationTerms, ", validityTerms=").append(this.validityTerms).append(", generalTermsAvailable=").append(this.generalTermsAvailable).append(")").toString();
    }
}
