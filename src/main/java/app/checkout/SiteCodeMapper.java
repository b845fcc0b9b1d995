/*
 * Kind 0 gives the company name from a ConfirmationAgreementInfo, null when the info or its
 * company is missing. Other kinds resolve a CategoryType.Category from the site type of a
 * SiteWrapper; MerchantInfoMapper2 uses this through resource.map.
 */
package app.checkout;

import app.site.SiteLocal;
import category.CategoryType;
import db.amount.ConfirmationAgreementInfo;
import domain.user.Company;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sitedata.SiteWrapper;

public final class SiteCodeMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ SiteCodeMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ConfirmationAgreementInfo confirmationAgreementInfo = (ConfirmationAgreementInfo) obj;
                if (confirmationAgreementInfo != null) {
                    Company company = confirmationAgreementInfo.company;
                    return company != null ? company.name : null;
                }
                return null;
            default:
                SiteWrapper siteWrapper = (SiteWrapper) obj;
                // A null wrapper throws here.
                Intrinsics.checkNotNullParameter(siteWrapper, "siteInfo");
                CategoryType.Category.CategoryResolver categoryResolver = CategoryType.Category.resolver;
                SiteLocal site = siteWrapper.getSite();
                String str;
                // A missing site or site type is replaced by an empty string, so resolve always
                // receives a non-null value.
                if (site == null || (str = site.type) == null) {
                    str = "";
                }
                categoryResolver.getClass();
                return CategoryType.Category.CategoryResolver.resolve(str);
        }
    }
}
