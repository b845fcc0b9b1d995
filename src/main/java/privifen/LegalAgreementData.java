/*
 * Immutable pairing of a LegalAgreement with its accepted flag and value equality over both
 * fields; the view model and state updater change an entry by building a new instance rather than
 * modifying one.
 */
package privifen;

import app.agreements.repository.LegalAgreement;

public final class LegalAgreementData {

    public final LegalAgreement legalAgreement;
    public final boolean isAccepted;

    public LegalAgreementData(LegalAgreement legalAgreement, boolean isAccepted) {
        // A null agreement throws here, so every instance has a non-null legalAgreement, which
        // hashCode relies on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(legalAgreement, "legalAgreement");
        this.legalAgreement = legalAgreement;
        this.isAccepted = isAccepted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalAgreementData)) {
            return false;
        }
        LegalAgreementData legalAgreementData = (LegalAgreementData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.legalAgreement, legalAgreementData.legalAgreement)) {
            return false;
        }
        if (this.isAccepted != legalAgreementData.isAccepted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an agreement whose hashCode is 1 with isAccepted false gives 1 * 31 + 1237 =
        // 1268; with isAccepted true it gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.isAccepted) + (this.legalAgreement.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LegalAgreementData(legalAgreement=");
        sb2.append(this.legalAgreement);
        sb2.append(", isAccepted=");
        sb2.append(this.isAccepted);
        sb2.append(")");
        return sb2.toString();
    }
}
