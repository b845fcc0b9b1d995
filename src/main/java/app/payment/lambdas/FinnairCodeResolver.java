/*
 * Combines values from several sources kept in a shared LinkedHashMap keyed by source, each entry
 * a Pair of a received flag and the latest value. Each call stores its value under its own key,
 * then reads all values by position in insertion order: first a Boolean, then a Resource holding
 * PaymentsV1Details. When the Boolean is TRUE, the points amount of the first FINNAIR
 * funding-source detail goes to output; in every other case null does. It emits on every call and
 * does not check whether the other sources have arrived.
 */
package app.payment.lambdas;

import db.amount.Amount2;
import db.amount.Amounts;
import domain.resource.Resource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import paymentdetails.FundingSource;
import paymentdetails.PaymentDetails;
import paymentdetails.PaymentsV1Details;

public final class FinnairCodeResolver implements Function1 {
    /**
     * Shared with other collectors of the same output. Insertion order fixes which position each
     * source has.
     */
    public final LinkedHashMap results;
    public final l7.h0_2 resultKey;
    public final l7.k0_2 output;

    public FinnairCodeResolver(LinkedHashMap linkedHashMap, l7.h0_2 source, l7.k0_2 outputSink) {
        this.results = linkedHashMap;
        this.resultKey = source;
        this.output = outputSink;
    }

    @Override
    public final Object invoke(Object obj) {
        Amount2 amount2 = null;
        LinkedHashMap linkedHashMap = this.results;
        // Replaces this source's previous value and marks it received.
        linkedHashMap.put(this.resultKey, new Pair(Boolean.TRUE, obj));
        Collection<Pair> values = linkedHashMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable<Pair> iterable = values;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pair pair : iterable) {
            arrayList.add(pair.getSecond());
        }
        // Position 0 must hold a Boolean and position 1 a Resource. With fewer than two entries,
        // or a different order, these reads throw.
        Boolean bool = (Boolean) arrayList.get(0);
        Resource resource = (Resource) arrayList.get(1);
        if (Intrinsics.areEqual((Object) bool, (Object) Boolean.TRUE)) {
            PaymentsV1Details paymentsV1Details;
            List<PaymentDetails> details;
            PaymentDetails paymentDetails;
            // A null resource, null data or null details list all mean no detail is found.
            if (resource != null && (paymentsV1Details = (PaymentsV1Details) resource.data) != null && (details = paymentsV1Details.details) != null) {
                Object found = null;
                Iterator it = details.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // The search stops at the first match, so later FINNAIR details are ignored.
                    if (((PaymentDetails) next).fundingSource.type == FundingSource.Kind.FINNAIR) {
                        found = next;
                        break;
                    }
                }
                paymentDetails = (PaymentDetails) found;
            } else {
                paymentDetails = null;
            }
            // Example: details [card, FINNAIR with points P] with a TRUE flag emits P. A FINNAIR
            // detail with null amounts emits null.
            if (paymentDetails != null) {
                Amounts amounts = paymentDetails.amounts;
                if (amounts != null) {
                    amount2 = amounts.points;
                }
            }
        }
        // The result is passed on even when it is null.
        this.output.j(amount2);
        return Unit.INSTANCE;
    }
}
