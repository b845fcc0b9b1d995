/*
 * Maps resources for two view models by kind. Kind 0 turns a payment resource into confirmation
 * data through NotificationPublisher kind 0, which also applies it to the view model. Other kinds
 * resolve the site's category with SiteCodeMapper kind 1 and load the repository flow for it, so
 * the result is always a non-null flow.
 */
package app.checkout;

import category.CategoryType;
import common.base.BaseViewModel;
import domain.resource.Resource;
import fi.velriria.mobile.merchantinfo.MerchantInfoViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import request.SiteRequest;

public final class MerchantInfoMapper2 implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BaseViewModel source;

    public /* synthetic */ MerchantInfoMapper2(BaseViewModel baseViewModel, int i) {
        this.kind = i;
        this.source = baseViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        mk0.g_2 flow;
        switch (this.kind) {
            case 0:
                PaymentConfirmationViewModel paymentConfirmationViewModel = (PaymentConfirmationViewModel) this.source;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource, "resource");
                return resource.map(new NotificationPublisher(0, paymentConfirmationViewModel));
            default:
                MerchantInfoViewModel merchantInfoViewModel = (MerchantInfoViewModel) this.source;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource2, "it");
                CategoryType.Category category = (CategoryType.Category) resource2.map(new SiteCodeMapper(1)).data;
                // A null category skips loading and falls through to the error flow below.
                if (category != null) {
                    flow = merchantInfoViewModel.paymentRepository.load(new SiteRequest.CategoryRequest(category));
                    if (flow != null) {
                        return flow;
                    }
                }
                // Fallback for a null category or a null flow: a single error Resource with no
                // details wrapped in mk0.i_2, so callers always get a flow back.
                Resource.Error error = new Resource.Error<>(null, null, null, 15);
                flow = new mk0.i_2(error);
                return flow;
        }
    }
}
