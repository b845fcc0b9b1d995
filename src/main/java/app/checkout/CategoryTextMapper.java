/*
 * Stateless mapper keyed by kind: kind 0 reads agreementInfo from ConfirmationData, and any other
 * kind returns the text of a SiteCategory.
 */
package app.checkout;

import app.payment6.ConfirmationData;
import fi.velriria.mobile.domain.site.SiteCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryTextMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ CategoryTextMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ConfirmationData) obj).agreementInfo;
            default:
                SiteCategory siteCategory = (SiteCategory) obj;
                // A null category throws here instead of reaching getText.
                Intrinsics.checkNotNullParameter(siteCategory, "it");
                return siteCategory.getText();
        }
    }
}
