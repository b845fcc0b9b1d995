/*
 * Chooses the KYC banner's text and visibility from a KycInfo value: pending and rejected each get
 * their own string, and any other non-completed status asks for identification.
 */
package adapters;

import android.view.View;

import app.balance2.KycInfo;
import fi.eventbrokers.sporttipassimobile.R;
import fi.velriria.mobile.common.view.KycView;

/** Binding adapter of the merchant info screen: the KYC banner shows the user's identification status, if any. */
public final class KycAdapters {
    private KycAdapters() {
    }

    public static void setKycInfo(KycView view, KycInfo kycInfo) {
        if (kycInfo instanceof KycInfo.KycPending) {
            view.setText(view.getResources().getString(R.string.merchant_info_kyc_pending));
        } else if (kycInfo instanceof KycInfo.KycRejected) {
            view.setText(view.getResources().getString(R.string.merchant_info_kyc_rejected));
        } else if (kycInfo instanceof KycInfo.KycStatus && !(kycInfo instanceof KycInfo.KycCompleted)) {
            view.setText(view.getResources().getString(R.string.merchant_info_kyc_required));
        }
        // Visibility depends only on being a KycStatus other than KycCompleted, so null and
        // completed hide the banner, and the text is then left as it was.
        boolean shown = kycInfo instanceof KycInfo.KycStatus && !(kycInfo instanceof KycInfo.KycCompleted);
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
