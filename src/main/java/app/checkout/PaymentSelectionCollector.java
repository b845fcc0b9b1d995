/*
 * Joins the latest values of several sources in a shared LinkedHashMap, like MerchantCollector,
 * but publishes only once every entry's first flag is TRUE. Each call marks its own key as
 * delivered, then reads values in insertion order: a Boolean first and ConfirmationData second.
 * When the Boolean is true it sets model.completed to false and writes the confirmation's
 * paymentId into cache; when false it writes null.
 */
package app.checkout;

import app.payment6.ConfirmationData;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import l7.h0_2;

public final class PaymentSelectionCollector implements Function1 {
    public final /* synthetic */ LinkedHashMap pending;
    public final /* synthetic */ h0_2 key;
    public final /* synthetic */ LongCache cache;
    public final /* synthetic */ PaymentConfirmationViewModel model;

    public /* synthetic */ PaymentSelectionCollector(LinkedHashMap linkedHashMap, h0_2 source, LongCache longCache, PaymentConfirmationViewModel paymentConfirmationViewModel) {
        this.pending = linkedHashMap;
        this.key = source;
        this.cache = longCache;
        this.model = paymentConfirmationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean waiting;
        Long paymentId;
        Pair pair = new Pair(Boolean.TRUE, obj);
        LinkedHashMap linkedHashMap = this.pending;
        linkedHashMap.put(this.key, pair);
        // wait until every source has delivered a value
        if (!linkedHashMap.isEmpty()) {
            // Any entry whose pair starts with FALSE stops the scan and makes this call return
            // without publishing.
            Iterator it = linkedHashMap.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    waiting = false;
                    break;
                }
                if (!((Boolean) ((Pair) ((Map.Entry) it.next()).getValue()).getFirst()).booleanValue()) {
                    waiting = true;
                    break;
                }
            }
        } else {
            waiting = false;
        }
        if (waiting) {
            return Unit.INSTANCE;
        }
        Collection values = linkedHashMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable iterable = (Iterable) values;
        ArrayList arrayList = new ArrayList(bh0.t_2.p(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList.add(((Pair) it2.next()).getSecond());
        }
        // Requires at least two entries, first a Boolean and second a ConfirmationData.
        boolean booleanValue = ((Boolean) arrayList.get(0)).booleanValue();
        ConfirmationData confirmationData = (ConfirmationData) arrayList.get(1);
        // With the flag set, the ConfirmationData must be non-null, since its paymentId is read.
        // E.g. TRUE with paymentId 42 sets completed to false and pushes 42; FALSE pushes null and
        // leaves completed alone.
        if (booleanValue) {
            this.model.completed.j(Boolean.FALSE);
            paymentId = confirmationData.paymentId;
        } else {
            paymentId = null;
        }
        this.cache.j(paymentId);
        return Unit.INSTANCE;
    }
}
