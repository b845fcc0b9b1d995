/*
 * Mapper over a Resource chosen by variant. Variant 0 returns the user from ConfirmationData, or
 * null when the resource carries no data. Any other value reports whether the data is a merchant
 * profile whose services web site isValidWebUrl accepts.
 */
package app.checkout;

import app.payment6.BenefitUiMappersKt;
import app.payment6.ConfirmationData;

import domain.resource.Resource;

import info.InfoLocal;

import kotlin.jvm.functions.Function1;

import profile.MerchantProfile;

public final class ReceiptDetailMapper implements Function1 {
    public final int variant;

    public ReceiptDetailMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast happens before the switch, so every variant requires a Resource input.
        Resource resource = (Resource) o;
        switch (variant) {
            case 0:
                {
                    ConfirmationData data = (ConfirmationData) resource.data;
                    return data != null ? data.user : null;
                }
            default:
                {
                    // Whether the profile carries a valid services web site
                    MerchantProfile profile = (MerchantProfile) resource.data;
                    boolean hasValidWebSite;
                    if (profile != null) {
                        InfoLocal info = profile.getInfo();
                        if (info != null) {
                            String webSite = info.servicesWebSite;
                            // The null check runs first so isValidWebUrl only sees a non-null
                            // string; a missing profile, info or web site each give false.
                            hasValidWebSite = webSite != null && BenefitUiMappersKt.isValidWebUrl(webSite);
                        } else {
                            hasValidWebSite = false;
                        }
                    } else {
                        hasValidWebSite = false;
                    }
                    return hasValidWebSite;
                }
        }
    }
}
