/*
 * Value holding a list of payment details and optional legal documents, as built by
 * PaymentDetailsMapper.
 */
package paymentdetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentsV1Details {
    public final LegalDocuments legalDocuments;
    public final List<PaymentDetails> paymentDetails;

    public PaymentsV1Details(List<PaymentDetails> paymentDetails, LegalDocuments legalDocuments) {
        // The list is required, while legalDocuments may be null, which is what
        // PaymentDetailsMapper passes.
        Intrinsics.checkNotNullParameter(paymentDetails, "paymentDetails");
        this.paymentDetails = paymentDetails;
        this.legalDocuments = legalDocuments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentsV1Details)) {
            return false;
        }
        PaymentsV1Details details = (PaymentsV1Details) other;
        if (!Intrinsics.areEqual(this.paymentDetails, details.paymentDetails)) {
            return false;
        }
        // Because == binds tighter than ^, this is the legal-documents comparison XOR false, which
        // returns that comparison unchanged.
        return Intrinsics.areEqual(this.legalDocuments, details.legalDocuments) ^ 1 == 0;
    }

    @Override
    public final int hashCode() {
        // The result is list hash times 31, plus the legal documents' hash or plus 0 when they are
        // null.
        int listHash = this.paymentDetails.hashCode() * 31;
        LegalDocuments legalDocuments = this.legalDocuments;
        int hash;
        if (legalDocuments == null) {
            hash = 0;
        } else {
            hash = legalDocuments.hashCode();
        }
        return listHash + hash;
    }

    @Override
    public final String toString() {
        return "PaymentsV1Details(paymentDetails=" + this.paymentDetails + ", legalDocuments=" + this.legalDocuments + ")";
    }
}
