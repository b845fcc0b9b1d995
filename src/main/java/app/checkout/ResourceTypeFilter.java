/*
 * Kind 0 tests whether a Resource is a Resource.Success, so errors and every other subtype give
 * FALSE. Other kinds ask a SiteInfo for an image URL.
 */
package app.checkout;

import domain.resource.Resource;
import fi.velriria.mobile.domain.common.Image;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import site.model.SiteInfo;

public final class ResourceTypeFilter implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ ResourceTypeFilter(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource, "it");
                if (resource instanceof Resource.Success) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                SiteInfo siteInfo = (SiteInfo) obj;
                Intrinsics.checkNotNullParameter(siteInfo, "it");
                // The three image types are passed in this order: merchant-info background, then
                // vertical, then horizontal.
                return siteInfo.getImageUrl(Image.Type.MERCHANT_INFO_BACKGROUND, Image.Type.VERTICAL, Image.Type.HORIZONTAL);
        }
    }
}
