/*
 * Kind 0 returns the merchantName of a resource's ConfirmationData, or null without data. Other
 * kinds return the items of a resource's PaymentOption whose kind is REMOTE, keeping their order
 * in a new list, and bh0.b0_2.a when there is no option.
 */
package app.checkout;

import app.payment6.ConfirmationData;
import db.amount.Item;
import db.amount.PaymentOption;
import domain.resource.Resource;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteImageFilter implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ RemoteImageFilter(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) obj;
                // A null resource throws before its data is read.
                Intrinsics.checkNotNullParameter(resource, "it");
                ConfirmationData confirmationData = (ConfirmationData) resource.data;
                if (confirmationData != null) {
                    return confirmationData.merchantName;
                }
                return null;
            default:
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource2, "resource");
                PaymentOption option = (PaymentOption) resource2.data;
                Object result;
                // E.g. items [REMOTE a, other b, REMOTE c] give [a, c]; an option with no REMOTE
                // items gives an empty list.
                if (option != null) {
                    Iterable items = option.items;
                    ArrayList remoteItems = new ArrayList<>();
                    result = remoteItems;
                    for (Object item : items) {
                        if (((Item) item).kind == Item.Kind.REMOTE) {
                            remoteItems.add(item);
                        }
                    }
                } else {
                    result = bh0.b0_2.a;
                }
                return result;
        }
    }
}
