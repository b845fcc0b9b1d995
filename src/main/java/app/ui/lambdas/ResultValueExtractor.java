/*
 * Maps a nullable BenefitFundingSource to the value held by its Pending identification status. It
 * returns null for a null source or for any status that is not Pending.
 */
package app.ui.lambdas;

import domain.user.BenefitFundingSource;
import domain.user.IdentificationStatus;

public final class ResultValueExtractor implements oh0.l_2 {
    @Override
    public final Object invoke(Object obj) {
        IdentificationStatus identificationStatus;
        BenefitFundingSource benefitFundingSource = (BenefitFundingSource) obj;
        if (benefitFundingSource != null) {
            identificationStatus = benefitFundingSource.identificationStatus;
        } else {
            identificationStatus = null;
        }
        // instanceof is false for null, so a source whose status is null also returns null.
        if (identificationStatus instanceof IdentificationStatus.Pending) {
            return ((IdentificationStatus.Pending) identificationStatus).getValue();
        }
        return null;
    }
}
