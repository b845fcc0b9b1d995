/*
 * Combines four values, read by insertion position from a shared LinkedHashMap of received-flag
 * and value pairs, into a readiness Boolean for output. The four are a PaymentRequest, a Price, a
 * Boolean flag and a Resource. It emits on every call without waiting for the other sources. A
 * blocked payment or an error resource gives FALSE, a success resource gives the result of
 * ReadyStateChecks.isReady, and anything else gives null.
 */
package app.payment.lambdas;

import app.payment.ready.ReadyStateChecks;
import app.payment6.PaymentRequest;
import app.payment6.Price;
import domain.resource.Resource;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyStateCollector implements Function1 {
    public final LinkedHashMap results;
    public final l7.h0_2 resultKey;
    public final l7.k0_2 output;

    public ReadyStateCollector(LinkedHashMap linkedHashMap, l7.h0_2 source, l7.k0_2 outputSink, PaymentAgreementChecks paymentAgreementChecks) {
        this.results = linkedHashMap;
        this.resultKey = source;
        this.output = outputSink;
    }

    @Override
    public final Object invoke(Object obj) {
        LinkedHashMap linkedHashMap = this.results;
        // Stores this source's value and marks it received, replacing what it held before.
        linkedHashMap.put(this.resultKey, new Pair(Boolean.TRUE, obj));
        Collection<Pair> values = linkedHashMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable<Pair> iterable = values;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pair pair : iterable) {
            arrayList.add(pair.getSecond());
        }
        // The positions must match insertion order. Fewer than four entries makes these reads
        // throw.
        PaymentRequest paymentRequest = (PaymentRequest) arrayList.get(0);
        Price price = (Price) arrayList.get(1);
        Boolean flag = (Boolean) arrayList.get(2);
        Resource resource = (Resource) arrayList.get(3);
        // The block check runs first, so a blocked payment is FALSE even when the resource
        // succeeded.
        Boolean ready = PaymentAgreementChecks.isPaymentBlocked(paymentRequest, price) ? Boolean.FALSE
                : resource instanceof Resource.Error ? Boolean.FALSE
                : resource instanceof Resource.Success ? Boolean.valueOf(ReadyStateChecks.isReady(flag, resource, paymentRequest)) : null;
        this.output.j(ready);
        return Unit.INSTANCE;
    }
}
