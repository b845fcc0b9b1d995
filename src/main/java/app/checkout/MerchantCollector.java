/*
 * Merges the latest values of several sources kept in a shared LinkedHashMap keyed by h0_2 and
 * pushes the result into store. Each call records its own source as (TRUE, value), then reads
 * values in insertion order, the first as a Resource and the second as ConfirmationData. Unlike
 * PaymentSelectionCollector it does not wait for every source.
 */
package app.checkout;

import app.payment6.ConfirmationData;
import domain.resource.Resource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import l7.h0_2;
import l7.k0_2;

public final class MerchantCollector implements Function1 {
    public final /* synthetic */ LinkedHashMap pending;
    public final /* synthetic */ h0_2 key;
    public final /* synthetic */ k0_2 store;

    public /* synthetic */ MerchantCollector(LinkedHashMap linkedHashMap, h0_2 source, k0_2 target) {
        this.pending = linkedHashMap;
        this.key = source;
        this.store = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource result;
        Pair pair = new Pair(Boolean.TRUE, obj);
        h0_2 source = this.key;
        LinkedHashMap linkedHashMap = this.pending;
        // The map must hold at least two entries in this order, or get(1) below throws.
        linkedHashMap.put(source, pair);
        Collection values = linkedHashMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable iterable = (Iterable) values;
        ArrayList arrayList = new ArrayList(bh0.t_2.p(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((Pair) it.next()).getSecond());
        }
        Resource resource = (Resource) arrayList.get(0);
        ConfirmationData confirmationData = (ConfirmationData) arrayList.get(1);
        // A non-null resource always wins, and a null one is kept when the confirmation asks
        // refreshOnStart; otherwise the confirmation is wrapped as Success. E.g. null resource
        // with refreshOnStart false yields Success(data), with true yields null.
        if (resource != null || (confirmationData != null && confirmationData.refreshOnStart)) {
            result = resource;
        } else {
            if (confirmationData != null) {
                result = new Resource.Success<>(confirmationData);
            } else {
                result = null;
            }
        }
        this.store.j(result);
        return Unit.INSTANCE;
    }
}
