/*
 * Sets the KYC banner text by checking the kycInfo subtypes KycPending, KycCompleted, KycRejected
 * and KycUnavailable in that order. When none match, the text is null.
 */
package app.ui;

import app.balance2.KycInfo;
import logging.AppLogger;
import fi.velriria.mobile.common.view.KycView;
import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class KycBannerBinder {
    public static final void bindKycInfo(KycView kycView, KycInfo kycInfo) {
        Intrinsics.checkNotNullParameter(kycView, "<this>");
        AppLogger.instance.log(ViewUtilsKt.getResourceName(kycView) + ".kycInfo(" + kycInfo + ")");
        kycView.setText(kycInfo instanceof KycInfo.KycPending ? kycView.getContext().getString(R.string.kyc_bottom_banner_finnair_text) : kycInfo instanceof KycInfo.KycCompleted ? kycView.getContext().getString(R.string.kyc_bottom_banner_topup_and_finnair_text) : kycInfo instanceof KycInfo.KycRejected ? kycView.getContext().getString(R.string.kyc_bottom_banner_topup_text) : kycInfo instanceof KycInfo.KycUnavailable ? kycView.getContext().getString(R.string.kyc_bottom_banner_text) : null);
        // 0 is View.VISIBLE and 8 is View.GONE, so a null kycInfo, or one that is not a KycStatus,
        // hides the banner.
        kycView.setVisibility(kycInfo instanceof KycInfo.KycStatus ? 0 : 8);
    }
}
